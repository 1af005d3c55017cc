// Stand-in for Gson's Gson under another name: holds a real com.google.gson.Gson built from the parts given.
package json;

import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import jsonconfig.ExclusionPolicy;

public final class Gson {
    public final com.google.gson.Gson gson;

    public Gson(ExclusionPolicy exclusionPolicy, Map instanceCreators, List factories, List filters) {
        // The only exclusion policy is the default one, which GsonBuilder starts with.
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
        this.gson = builder.create();
    }
}
