// Stand-in for AndroidX Navigation's NavDestination (minified): a node of a graph, with its id, parent and actions.
package l0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class u_2 {
    /** Stands for the companion object the minified callers touch; it holds nothing. */
    public static int w;
    /** The parent graph. */
    public w_2 o;
    /** The id. */
    public int u;
    /** The name of the navigator that shows it (its tag in the graph XML). */
    public final String navigatorName;
    /** The class a fragment destination shows (android:name). */
    public String className;
    /** The actions by id. */
    public final Map<Integer, Action> actions = new LinkedHashMap<>();

    public u_2(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** addInDefaultArgs: the graphs here declare no argument defaults, so a copy of the arguments. */
    public Bundle e(Bundle args) {
        if (args == null) {
            return null;
        }
        Bundle merged = new Bundle();
        merged.putAll(args);
        return merged;
    }

    /** A NavAction: where it leads and how it pops. */
    public static final class Action {
        public final int destinationId;
        public final B_2 options;

        public Action(int destinationId, B_2 options) {
            this.destinationId = destinationId;
            this.options = options;
        }
    }
}
