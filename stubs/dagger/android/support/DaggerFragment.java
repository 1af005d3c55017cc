// Stand-in for Dagger-Android's support DaggerFragment (dagger-android-support, an AAR): injected on attach by the nearest
// HasAndroidInjector: a parent fragment, the activity, else the application.
package dagger.android.support;

import android.app.Fragment;
import android.content.Context;

import dagger.android.HasAndroidInjector;

/**
 * Unlike Dagger's DaggerFragment, this stub does not implement HasAndroidInjector, so it offers no
 * injector to child fragments.
 */
public abstract class DaggerFragment extends androidx.fragment.app.Fragment {
    @Override
    public void onAttach(Context context) {
        HasAndroidInjector holder = null;
        for (Fragment parent = getParentFragment(); parent != null && holder == null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) parent;
            }
        }
        if (holder == null && getActivity() instanceof HasAndroidInjector) {
            holder = (HasAndroidInjector) getActivity();
        } else if (holder == null && getActivity() != null && getActivity().getApplication() instanceof HasAndroidInjector) {
            holder = (HasAndroidInjector) getActivity().getApplication();
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + getClass().getCanonicalName());
        }
        holder.androidInjector().inject(this);
        super.onAttach(context);
    }
}
