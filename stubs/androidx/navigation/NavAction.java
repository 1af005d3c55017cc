// Stand-in for AndroidX Navigation's NavAction (navigation-common, an AAR): where an action leads and how it pops.
package androidx.navigation;

public final class NavAction {
    public final int destinationId;
    public final NavOptions navOptions;

    public NavAction(int destinationId, NavOptions navOptions) {
        this.destinationId = destinationId;
        this.navOptions = navOptions;
    }
}
