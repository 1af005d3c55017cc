// Stand-in for AndroidX Navigation's NavHostFragment (navigation-fragment, an AAR): a fragment whose view is the
// container of its graph's destinations; FactoryLambda builds its NavController.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.factories.FactoryLambda;

import com.briverix.bluecolibri.R;

public final class NavHostFragment extends androidx.fragment.app.Fragment {
    /** The graph id: the navGraph attribute or the saved one. */
    public int graphId;
    public NavController navController;

    /** The NavController of the nearest NavHostFragment holding the fragment. */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).navController;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        int graphId = attrs.getAttributeResourceValue(null, "navGraph", 0);
        if (graphId != 0) {
            this.graphId = graphId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = (NavController) new FactoryLambda(7, this).invoke();
    }

    // The container takes the fragment's id (the nav host's when it has none), the id the navigator adds to.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(mFragmentId != 0 && mFragmentId != View.NO_ID ? mFragmentId : R.id.nav_host);
        return view;
    }
}
