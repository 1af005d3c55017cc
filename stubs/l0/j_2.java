// Stand-in for AndroidX Navigation's NavigatorState (minified): what navigators push to and pop from the
// NavController's back stack.
package l0;

public final class j_2 {
    public final y_2 h_2;

    public j_2(y_2 controller) {
        h_2 = controller;
    }

    public void push(g_2 entry) {
        h_2.g.add(entry);
    }

    /** Pops the entry and every one above it. */
    public void pop(g_2 popUpTo) {
        int at = h_2.g.indexOf(popUpTo);
        if (at >= 0) {
            h_2.g.subList(at, h_2.g.size()).clear();
        }
    }
}
