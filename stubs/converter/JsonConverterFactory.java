// Stand-in for Retrofit's GsonConverterFactory under another name: holds one made with the real Gson.
package converter;

import json.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory {
    public final GsonConverterFactory factory;

    public JsonConverterFactory(Gson gson) {
        this.factory = GsonConverterFactory.create(gson.gson);
    }
}
