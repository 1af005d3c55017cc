// Stand-in for Firebase Messaging's token fetch runnable under another name (variant 9): sets the token on the source.
package B2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class i implements Runnable {
    private final FirebaseMessaging messaging;
    private final z1.h source;

    public i(FirebaseMessaging messaging, int variant, z1.h source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.a.setResult(messaging.token());
        } catch (RuntimeException e) {
            source.a.setException(e);
        }
    }
}
