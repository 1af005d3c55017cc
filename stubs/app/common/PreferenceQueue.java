// Stand-in for Firebase's SharedPreferencesQueue under another name (plain): the queue and where it is kept.
package app.common;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferenceQueue {
    public final ArrayDeque internalQueue = new ArrayDeque();
    public SharedPreferences sharedPreferences;
    public String queueName;
    public String itemSeparator;
}
