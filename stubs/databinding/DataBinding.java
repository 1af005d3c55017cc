// Stand-in for AndroidX data binding's ViewDataBinding under another name: a layout's root and its bound views.
package databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class DataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected DataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
