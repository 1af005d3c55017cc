// Stand-in for AndroidX data binding's base adapters mapper (an AAR): it binds no layout of this app.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import databinding.BinderMapper;
import databinding.DataBinding;

public final class DataBinderMapperImpl extends BinderMapper {
    @Override
    public List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public DataBinding getBinding(View view) {
        return null;
    }
}
