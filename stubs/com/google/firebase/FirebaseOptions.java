// Stand-in for Firebase's FirebaseOptions (firebase-common, an AAR): read from the app's string resources.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {
    private final String projectId;

    FirebaseOptions(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("project_id", "string", context.getPackageName());
        projectId = id == 0 ? null : res.getString(id);
    }

    public String getProjectId() {
        return projectId;
    }
}
