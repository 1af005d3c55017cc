// Stand-in for Gson's single-type adapter factory (TypeAdapters.newFactory) under another name: hands on to Gson's.
package jsonbind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypeBinding implements TypeAdapterFactory {
    private final TypeAdapterFactory factory;

    // Gson's factory already binds the adapter to its date class, so the class and kind are not read.
    public TypeBinding(Class type, DateTypeAdapter adapter, int kind) {
        this.factory = adapter.factory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return factory.create(gson, typeToken);
    }
}
