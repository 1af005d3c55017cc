/*
 * Screen that requests the base endpoint for a fixed company id. Its view binds the lazily built
 * view model, prepares a loading dialog and observes the view model's endpoint state on the view
 * lifecycle. It then posts a state value and enqueues the endpoint request, whose Callback is
 * given the view model. The preferences and binding fields must be set before they are read, or
 * Kotlin's uninitialized property exception is thrown.
 */
package com.briverix.bluecolibri.ui.companyselector;

import kotlin.LazyKt;

import com.briverix.bluecolibri.databinding.FragmentCompanySelectorBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.factories.CompanySelectorViewModel;
import factories.EndpointState;
import app.factories.FactoryLambda;
import app.factories.ObserverWrapper;
import app.main.BaseViewModelFragment;
import app.main.DispatchLambda;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.preferences.Preferences;

import callbacks.Callback;

import androidx.navigation.fragment.NavHostFragment;

public final class CompanySelectorFragment extends BaseViewModelFragment {

    /**
     * Must be assigned before onCreate runs, because onCreate reads it first.
     */
    public Preferences preferences;
    /**
     * Built on the first getValue and returned again by every later access, so the binding,
     * observer and request below all use one view model.
     */
    public final Lazy viewModel = LazyKt.lazy(new FactoryLambda(0, this));
    public FragmentCompanySelectorBinding binding;
    /**
     * Created and given the loading message in onViewCreated, but not shown there.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved endpoint leads to findNavController(this).navigateUp(); with none, onCreate does nothing more. A
        // preferences field that was never set throws instead.
        Preferences preferences = this.preferences;
        if (preferences != null) {
            if (preferences.getBaseUrl() != null) {
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        // Not reached at run time, because the call above always throws; it only ends the method
        // for Java's flow analysis.
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_company_selector, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FragmentCompanySelectorBinding binding = (FragmentCompanySelectorBinding) inflated;
        // Kept so onViewCreated can reach it; if this method has not run first, onViewCreated
        // throws.
        this.binding = binding;
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCompanySelectorBinding companySelectorBinding = this.binding;
        if (companySelectorBinding != null) {
            // Uses the view lifecycle so LiveData-driven bindings stop with the view rather than
            // with the fragment.
            companySelectorBinding.setLifecycleOwner(getViewLifecycleOwner());
            FragmentCompanySelectorBinding companySelectorBinding2 = this.binding;
            if (companySelectorBinding2 != null) {
                companySelectorBinding2.setViewModel((CompanySelectorViewModel) this.viewModel.getValue());
                ProgressDialog dialog = new ProgressDialog(requireContext());
                dialog.setMessage(getString(R.string.loading));
                this.progressDialog = dialog;
                ((CompanySelectorViewModel) this.viewModel.getValue()).endpointState.observe(getViewLifecycleOwner(), new ObserverWrapper(
                        new DispatchLambda(2, this), 0));
                FragmentCompanySelectorBinding companySelectorBinding3 = this.binding;
                if (companySelectorBinding3 != null) {
                    // The bar starts hidden.
                    companySelectorBinding3.progressBar.setVisibility(View.GONE);
                    // The company id is fixed; its base endpoint is requested right away.
                    CompanySelectorViewModel companySelectorViewModel = (CompanySelectorViewModel) this.viewModel.getValue();
                    // Must be set before getBaseEndpoint reads it from the view model.
                    companySelectorViewModel.companyId = "mcconnect";
                    CompanySelectorViewModel companySelectorViewModel2 = (CompanySelectorViewModel) this.viewModel.getValue();
                    // postValue hands the value to the main thread, so the observer attached above
                    // receives EndpointState.INSTANCE after this method returns, not during the
                    // call.
                    companySelectorViewModel2.endpointState.postValue(EndpointState.INSTANCE);
                    // Retrofit's enqueue runs the request asynchronously and reports the outcome
                    // to the Callback built with the view model.
                    companySelectorViewModel2.colibriApi.getBaseEndpoint(companySelectorViewModel2.companyId)
                            .enqueue(new Callback(8, companySelectorViewModel2));
                    return;
                }
            }
            // Reached only when binding is null at its second read.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
