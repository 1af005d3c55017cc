// Stand-in for AndroidX Navigation's NavGraph (navigation-common, an AAR): a destination holding destinations and a
// start one.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.sequences.SequencesKt;

public final class NavGraph extends NavDestination {
    public int startDestinationId;
    public final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();

    public NavGraph() {
        super("navigation");
    }

    /** In this graph, else in its parents. */
    public NavDestination findNode(int id) {
        if (id == this.id) {
            return this;
        }
        NavDestination node = nodes.get(id);
        if (node == null && parent != null) {
            node = parent.findNode(id);
        }
        return node;
    }

    /** The start destination, through nested graphs' start destinations. */
    public static NavDestination findStartDestination(NavGraph graph) {
        return SequencesKt.last(SequencesKt.generateSequence(graph.findNode(graph.startDestinationId),
                node -> node instanceof NavGraph ? ((NavGraph) node).findNode(((NavGraph) node).startDestinationId) : null));
    }
}
