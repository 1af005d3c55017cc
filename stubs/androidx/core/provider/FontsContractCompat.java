// Stand-in for AndroidX core's FontsContractCompat: its FontInfo.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {}

    public static final class FontInfo {
        private int resultCode;
        private Uri uri;

        public int getResultCode() {
            return resultCode;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
