// Stand-in for Firebase Messaging's SharedPreferencesQueue: the queue and where it is kept.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPreferencesQueue {
    public final ArrayDeque internalQueue = new ArrayDeque();
    public SharedPreferences sharedPreferences;
    public String queueName;
    public String itemSeparator;
}
