// Stand-in for AndroidX core's TypefaceCompat: makes no typeface.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceCompat {
    private TypefaceCompat() {}

    public static Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }
}
