// Stand-in for AndroidX data binding's DataBinderMapper (an AAR): makes the binding of an inflated layout's root.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List collectDependencies();

    public abstract ViewDataBinding getDataBinder(View view);
}
