// Stand-in for AndroidX Navigation's NavigatorState (navigation-common, an AAR): what navigators push to and pop from
// the NavController's back stack.
package androidx.navigation;

public final class NavigatorState {
    public final NavController controller;

    public NavigatorState(NavController controller) {
        this.controller = controller;
    }

    public void push(NavBackStackEntry entry) {
        controller.backQueue.add(entry);
    }

    /** Pops the entry and every one above it. */
    public void pop(NavBackStackEntry popUpTo) {
        int at = controller.backQueue.indexOf(popUpTo);
        if (at >= 0) {
            controller.backQueue.subList(at, controller.backQueue.size()).clear();
        }
    }
}
