// Stand-in for Play services' OnCompleteListener (play-services-tasks, an AAR).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
