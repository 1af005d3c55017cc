// Stand-in for Firebase Messaging's bound-service request (plain): the intent and the source of its result.
package app.binding;

import android.content.Intent;

public final class RemoteConfigPlugin {
    public Intent intent;
    public final ResultSource resultSource = new ResultSource();

    /** Stand-in for Play services' TaskCompletionSource (plain). */
    public static final class ResultSource {
        public void setResult(Object result) {
        }
    }
}
