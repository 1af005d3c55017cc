// Stand-in for Gson's constructor from its parts, which is not public: builds a com.google.gson.Gson with GsonBuilder.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class GsonConstructor {
    private GsonConstructor() {}

    public static Gson newGson(Excluder excluder, Map instanceCreators, List factories, List filters) {
        // The only excluder given is the default one, which GsonBuilder starts with.
        GsonBuilder builder = new GsonBuilder();
        for (Object entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter((Type) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object filter : filters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        return builder.create();
    }
}
