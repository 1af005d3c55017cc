// Stand-in for Dagger-Android's DaggerFragment (dagger-android, an AAR): injected on attach by the nearest
// HasAndroidInjector: a parent fragment, the activity, else the application.
package injection;

import android.app.Fragment;
import android.content.Context;

import A3.e_2;

public abstract class InjectableFragment extends fragments.BaseFragment {
    @Override
    public void onAttach(Context context) {
        e_2 holder = null;
        for (Fragment parent = getParentFragment(); parent != null && holder == null; parent = parent.getParentFragment()) {
            if (parent instanceof e_2) {
                holder = (e_2) parent;
            }
        }
        if (holder == null && getActivity() instanceof e_2) {
            holder = (e_2) getActivity();
        } else if (holder == null && getActivity() != null && getActivity().getApplication() instanceof e_2) {
            holder = (e_2) getActivity().getApplication();
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
        }
        holder.c().inject(this);
        super.onAttach(context);
    }
}
