// Stand-in for AndroidX core's TypefaceCompat (plain): makes no typeface.
package app.graphics;

import android.content.Context;
import android.graphics.Typeface;

import app.common.FontEntry;

public final class TypefaceHelper {
    private TypefaceHelper() {}

    public static Typeface createFromFontInfo(Context context, FontEntry[] fonts, int style) {
        return null;
    }
}
