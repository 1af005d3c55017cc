// Stand-in for AndroidX Navigation's FragmentNavigator under another name (also n0.k_2): shows each entry's
// fragment in the host's container with a child fragment transaction.
package fragmentnav;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import app.main.DispatchLambda;


import l0.L_2;
import l0.g_2;

public class DestinationNavigator extends L_2 {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    /** Makes the observer that ends an entry with its fragment (DispatchLambda case 7). */
    private final DispatchLambda entryObserver = new DispatchLambda(7, this);

    public DestinationNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super("fragment");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    // The fragment replaces the one shown; unless the back stack is empty, the transaction goes on the fragment
    // back stack under the entry's id.
    @Override
    protected void show(g_2 entry) {
        Fragment fragment = Fragment.instantiate(context, entry.o.className, entry.c());
        FragmentTransaction transaction = fragmentManager.fm.beginTransaction().replace(containerId, fragment, entry.id);
        if (!b().h_2.g.isEmpty()) {
            transaction.addToBackStack(entry.id);
        }
        transaction.commit();
        ((androidx.fragment.app.Fragment) fragment).getLifecycle().a((LifecycleObserver) entryObserver.invoke(entry));
    }

    @Override
    public void popBackStack(g_2 popUpTo) {
        fragmentManager.fm.popBackStack(popUpTo.id, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        super.popBackStack(popUpTo);
    }
}
