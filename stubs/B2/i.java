// Stand-in for Firebase Messaging's token fetch runnable under another name: sets the token on the source.
package B2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class i implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public i(FirebaseMessaging messaging, int variant, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
