// Stand-in for Firebase Messaging's WithinAppServiceConnection: its BindRequest, the intent and the source of its result.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public Intent intent;
        public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    }
}
