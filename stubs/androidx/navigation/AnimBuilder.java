// Stand-in for AndroidX Navigation's AnimBuilder (navigation-common, an AAR): enter, exit, popEnter and popExit
// animations.
package androidx.navigation;

public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
    public int popEnter = -1;
    public int popExit = -1;
}
