package com.briverix.bluecolibri.preferences;

import android.content.SharedPreferences;

/**
 * The app's stored settings. The company's endpoint, saved after the lookup, is the base URL of its backend and
 * the URL the web view opens.
 */
public final class Preferences {
    private static final String ENDPOINT_KEY = "key.endpoint";

    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getBaseUrl() {
        return sharedPreferences.getString(ENDPOINT_KEY, null);
    }

    public void setBaseUrl(String endpoint) {
        sharedPreferences.edit().putString(ENDPOINT_KEY, endpoint).apply();
    }
}
