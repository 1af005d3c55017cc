/*
 * Declares the injector subcomponent for the company selector fragment and binds its factory as an
 * AndroidInjector.Factory.
 */
package com.briverix.bluecolibri.di;

import dagger.android.AndroidInjector;

public abstract class BindingModule_ContributeCompanySelectorFragment {
    /**
     * The private constructor keeps this declaration holder from being instantiated from outside.
     */
    private BindingModule_ContributeCompanySelectorFragment() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(CompanySelectorFragmentSubcomponent.Factory factory);

    public interface CompanySelectorFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
