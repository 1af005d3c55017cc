// Stand-in for a merged class of AndroidX Navigation's helpers: NavHostFragment.findNavController and
// NavGraph.findStartDestination.
package r4;

import android.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.sequences.SequencesKt;

import l0.u_2;
import l0.w_2;
import l0.y_2;

public final class l_2 {
    private l_2() {}

    /** findNavController: the NavController of the nearest NavHostFragment holding the fragment. */
    public static y_2 r(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).navController;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    /** findStartDestination: the start destination, through nested graphs' start destinations. */
    public static u_2 s(w_2 graph) {
        return SequencesKt.last(W3.i.s(graph.findNode(graph.startDestinationId),
                node -> node instanceof w_2 ? ((w_2) node).findNode(((w_2) node).startDestinationId) : null));
    }
}
