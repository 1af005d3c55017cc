// Stand-in for the data binding class generated from fragment_company_selector.xml: its bound views and variable.
package com.briverix.bluecolibri.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.factories.CompanySelectorViewModel;

/**
 * Unlike the generated binding, this stub has no static inflate or bind methods.
 */
public abstract class FragmentCompanySelectorBinding extends ViewDataBinding {
    public final EditText companyInput;
    public final ProgressBar progressBar;
    protected CompanySelectorViewModel viewModel;

    protected FragmentCompanySelectorBinding(View root, EditText companyInput, ProgressBar progressBar) {
        super(root);
        this.companyInput = companyInput;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(CompanySelectorViewModel viewModel);
}
