// Stand-in for AndroidX Navigation's Navigator (navigation-common, an AAR): shows the destinations of one kind.
package androidx.navigation;

import android.os.Bundle;

import app.webview.NavigationHandler;

import java.util.List;

public abstract class Navigator {
    /** The tag its destinations carry in a graph. */
    public final String name;
    private NavigatorState state;

    protected Navigator(String name) {
        this.name = name;
    }

    public NavigatorState getState() {
        return state;
    }

    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    /** The destination navigated to. */
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions) {
        return destination;
    }

    /** Each entry is mapped (by NavigationHandler), shown and pushed. */
    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions) {
        NavigationHandler mapping = new NavigationHandler(this, 2, navOptions);
        for (NavBackStackEntry entry : entries) {
            NavBackStackEntry shown = (NavBackStackEntry) mapping.invoke(entry);
            if (shown != null) {
                show(shown);
                state.push(shown);
            }
        }
    }

    /** Shows an entry about to be pushed; navigators with nothing to show leave it. */
    protected void show(NavBackStackEntry entry) {
    }

    public void popBackStack(NavBackStackEntry popUpTo) {
        state.pop(popUpTo);
    }
}
