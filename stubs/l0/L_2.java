// Stand-in for AndroidX Navigation's Navigator (minified): shows the destinations of one kind.
package l0;

import android.os.Bundle;

import app.webview.NavigationHandler;

import java.util.List;

public abstract class L_2 {
    /** The tag its destinations carry in a graph. */
    public final String name;
    private j_2 state;

    protected L_2(String name) {
        this.name = name;
    }

    /** getState */
    public j_2 b() {
        return state;
    }

    public void onAttach(j_2 state) {
        this.state = state;
    }

    /** navigate(destination, args, navOptions, extras): the destination navigated to. */
    public u_2 c(u_2 destination, Bundle args, B_2 navOptions) {
        return destination;
    }

    /** navigate(entries, navOptions, extras): each entry is mapped (NavigationHandler case 2), shown and pushed. */
    public void navigate(List<g_2> entries, B_2 navOptions) {
        NavigationHandler mapping = new NavigationHandler(this, 2, navOptions);
        for (g_2 entry : entries) {
            g_2 shown = (g_2) mapping.invoke(entry);
            if (shown != null) {
                show(shown);
                state.push(shown);
            }
        }
    }

    /** Shows an entry about to be pushed; navigators with nothing to show leave it. */
    protected void show(g_2 entry) {
    }

    public void popBackStack(g_2 popUpTo) {
        state.pop(popUpTo);
    }
}
