/*
 * Dagger Android binding declaration: a non-instantiable abstract class whose abstract method
 * binds a subcomponent factory as an AndroidInjector.Factory. The subcomponent injects one given
 * instance.
 */
package com.briverix.bluecolibri.di;

import dagger.android.AndroidInjector;

public abstract class BindingModule_ContributeMainActivity {

    private BindingModule_ContributeMainActivity() {}

    public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    public interface MainActivitySubcomponent extends AndroidInjector {

        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory {

            @Override
            AndroidInjector create(Object instance);
        }
    }
}
