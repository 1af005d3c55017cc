// Stand-in for Play services' OnSuccessListener (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
