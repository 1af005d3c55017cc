// Stand-in for AndroidX Navigation's NavHostFragment (navigation-fragment, an AAR): a fragment whose view is the
// container of its graph's destinations; FactoryLambda case 7 builds its NavController.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.factories.FactoryLambda;

import l0.y_2;

public final class NavHostFragment extends Fragment {
    /** The graph id: the navGraph attribute or the saved one. */
    public int k0;
    public y_2 navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        int graphId = attrs.getAttributeResourceValue(null, "navGraph", 0);
        if (graphId != 0) {
            k0 = graphId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = (y_2) new FactoryLambda(7, this).invoke();
    }

    // The container takes the fragment's id (the nav host's when it has none), the id the navigator adds to.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(J != 0 && J != View.NO_ID ? J : 2131231044);
        return view;
    }
}
