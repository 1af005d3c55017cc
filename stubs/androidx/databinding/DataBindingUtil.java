// Stand-in for AndroidX data binding's DataBindingUtil (an AAR): inflates a layout and asks the app's mapper, then
// its dependencies, for the binding of the root.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.BinderMapper;
import databinding.DataBinding;

public final class DataBindingUtil {
    private static final BinderMapper MAPPER = new com.briverix.bluecolibri.DataBinderMapperImpl();

    private DataBindingUtil() {}

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        DataBinding binding = MAPPER.getBinding(root);
        for (Object dependency : MAPPER.dependencies()) {
            if (binding == null) {
                binding = ((BinderMapper) dependency).getBinding(root);
            }
        }
        return (ViewDataBinding) binding;
    }
}
