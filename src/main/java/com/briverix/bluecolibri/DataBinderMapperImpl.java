/*
 * Maps the company selector fragment layout to its binding class and lists the base adapters
 * mapper as a dependency. getDataBinder checks the view's tag before building the binding, or
 * returns null when the layout is not registered.
 */
package com.briverix.bluecolibri;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.briverix.bluecolibri.databinding.FragmentCompanySelectorBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The key is the layout resource id and the value the internal constant 1; SparseIntArray.get
   * yields 0 for an absent key, which getDataBinder treats as unregistered.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  private static final int LAYOUT_FRAGMENTCOMPANYSELECTOR = 1;

  static {
    layoutIds.put(R.layout.fragment_company_selector, LAYOUT_FRAGMENTCOMPANYSELECTOR);
  }

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view) {
    int localizedLayoutId = layoutIds.get(R.layout.fragment_company_selector);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
          throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case  LAYOUT_FRAGMENTCOMPANYSELECTOR: {
            // Only the exact tag layout/fragment_company_selector_0 is accepted: a null tag throws
            // RuntimeException and any other tag IllegalArgumentException.
            if ("layout/fragment_company_selector_0".equals(tag)) {
              return new FragmentCompanySelectorBindingImpl(view);
            }
          throw new IllegalArgumentException("The tag for fragment_company_selector is invalid. Received: " + tag);
        }
        }
      }
    }
    return null;
  }
}
