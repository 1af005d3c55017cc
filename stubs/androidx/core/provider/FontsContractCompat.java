// Stand-in for AndroidX core's FontsContractCompat: its FontInfo and result codes.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {}

    public static final class Columns {
        public static final int RESULT_CODE_OK = 0;
        public static final int RESULT_CODE_FONT_UNAVAILABLE = 2;
    }

    public static final class FontInfo {
        /**
         * No constructor sets these: code 0, uri null.
         */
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
