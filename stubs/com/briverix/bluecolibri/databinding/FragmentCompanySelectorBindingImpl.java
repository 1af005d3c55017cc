// Stand-in for the data binding implementation generated from fragment_company_selector.xml (no layout expressions).
package com.briverix.bluecolibri.databinding;

import android.view.View;

import app.factories.CompanySelectorViewModel;

import com.briverix.bluecolibri.R;

public final class FragmentCompanySelectorBindingImpl extends FragmentCompanySelectorBinding {
    public FragmentCompanySelectorBindingImpl(View root) {
        super(root, root.findViewById(R.id.company_input), root.findViewById(R.id.progress_bar));
    }

    @Override
    public void setViewModel(CompanySelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
