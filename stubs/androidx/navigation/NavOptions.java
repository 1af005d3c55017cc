// Stand-in for AndroidX Navigation's NavOptions (navigation-common, an AAR): the destination to pop up to before
// navigating.
package androidx.navigation;

public final class NavOptions {
    public final int popUpToId;
    public final boolean popUpToInclusive;

    public NavOptions(int popUpToId, boolean popUpToInclusive) {
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }
}
