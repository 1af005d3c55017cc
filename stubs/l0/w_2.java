// Stand-in for AndroidX Navigation's NavGraph (minified): a destination holding destinations and a start one.
package l0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w_2 extends u_2 {
    /** Stands for the companion object the minified callers touch; it holds nothing. */
    public static int B;
    public int startDestinationId;
    public final Map<Integer, u_2> nodes = new LinkedHashMap<>();

    public w_2() {
        super("navigation");
    }

    /** findNode: in this graph, else in its parents. */
    public u_2 findNode(int id) {
        if (id == u) {
            return this;
        }
        u_2 node = nodes.get(id);
        if (node == null && o != null) {
            node = o.findNode(id);
        }
        return node;
    }
}
