// Stand-in for AndroidX data binding's DataBinderMapper (an AAR): makes the binding of an inflated layout's root.
package databinding;

import android.view.View;

import java.util.List;

public abstract class BinderMapper {
    public abstract List dependencies();

    public abstract DataBinding getBinding(View view);
}
