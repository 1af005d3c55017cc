// Stand-in for AndroidX data binding's ViewDataBinding (an AAR): the same thing as databinding.DataBinding.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding extends databinding.DataBinding {
    protected ViewDataBinding(View root) {
        super(root);
    }
}
