// Stand-in for AndroidX Navigation's DialogFragmentNavigator (navigation-fragment, an AAR): the navigator of <dialog>
// destinations; the graphs here have none, so it shows nothing.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;

public final class DialogFragmentNavigator extends Navigator {
    public DialogFragmentNavigator(Context context, FragmentManager fragmentManager) {
        super("dialog");
    }
}
