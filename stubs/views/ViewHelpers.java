// Stand-in for AndroidX's ViewCompat under another name (plain): its view-to-animator map.
package views;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewHelpers() {}
}
