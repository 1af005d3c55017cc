// Stand-in for AndroidX Navigation's NavDestination (navigation-common, an AAR): a node of a graph, with its id,
// parent and actions.
package androidx.navigation;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class NavDestination {
    public static final Companion Companion = new Companion();
    /** The parent graph. */
    public NavGraph parent;
    public int id;
    /** The name of the navigator that shows it (its tag in the graph XML). */
    public final String navigatorName;
    /** The class a fragment destination shows (android:name). */
    public String className;
    /** The actions by id. */
    public final Map<Integer, NavAction> actions = new LinkedHashMap<>();

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** The graphs here declare no argument defaults, so a copy of the arguments. */
    public Bundle addInDefaultArgs(Bundle args) {
        if (args == null) {
            return null;
        }
        Bundle merged = new Bundle();
        merged.putAll(args);
        return merged;
    }

    public static final class Companion {
        private Companion() {}

        /** The destination, then its parent, its parent's parent and so on. */
        public Sequence<NavDestination> getHierarchy(NavDestination destination) {
            return SequencesKt.generateSequence(destination, node -> node.parent);
        }
    }
}
