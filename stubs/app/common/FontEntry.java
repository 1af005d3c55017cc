// Stand-in for AndroidX core's FontsContractCompat.FontInfo under another name (plain).
package app.common;

import android.net.Uri;

public final class FontEntry {
    public int resultCode;
    public Uri uri;
}
