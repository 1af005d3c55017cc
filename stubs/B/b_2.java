// Stand-in for AndroidX's ContextCompat.getColor under another name.
package B;

import android.content.Context;

public final class b_2 {
    private b_2() {}

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
