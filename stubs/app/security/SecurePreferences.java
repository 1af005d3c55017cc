// Stand-in for AndroidX Security's EncryptedSharedPreferences (an AAR, with a key in the device's keystore): this
// stand-in opens a private preferences file of its own, unencrypted.
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {
    private SecurePreferences() {}

    public static SharedPreferences open(Context context) {
        return context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }
}
