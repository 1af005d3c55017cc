// Stand-in for AndroidX data binding's DataBindingUtil (an AAR): inflates a layout and asks the app's mapper, then
// its dependencies, for the binding of the root.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.briverix.bluecolibri.DataBinderMapperImpl();

    private DataBindingUtil() {}

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        ViewDataBinding binding = MAPPER.getDataBinder(root);
        for (Object dependency : MAPPER.collectDependencies()) {
            if (binding == null) {
                binding = ((DataBinderMapper) dependency).getDataBinder(root);
            }
        }
        return binding;
    }
}
