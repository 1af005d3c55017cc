package com.briverix.bluecolibri.di;

import injection.Injector;
import injection.InjectorFactory;

/**
 * Cannot be instantiated; it only declares the subcomponent factory as the injector factory for
 * the company selector fragment.
 */
public abstract class BindingModule_ContributeCompanySelectorFragment {
    private BindingModule_ContributeCompanySelectorFragment() {}

    public abstract InjectorFactory bindAndroidInjectorFactory(CompanySelectorFragmentSubcomponent.Factory factory);

    public interface CompanySelectorFragmentSubcomponent extends Injector {
        @Override
        void inject(Object instance);

        interface Factory extends InjectorFactory {
            @Override
            Injector create(Object instance);
        }
    }
}
