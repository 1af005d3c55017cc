/*
 * Dagger Android binding declaration of the same shape: a private constructor blocks instances,
 * and the abstract method binds the nested subcomponent factory as an AndroidInjector.Factory.
 */
package com.briverix.bluecolibri.di;

import dagger.android.AndroidInjector;

public abstract class BindingModule_ContributeWebViewFragment {

    private BindingModule_ContributeWebViewFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory factory);

    public interface WebViewFragmentSubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
