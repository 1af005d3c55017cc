/*
 * Injector for the application graph; its Builder takes an AppModule and then builds the
 * component.
 */
package com.briverix.bluecolibri.di;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector {

  @Override
  void inject(Object instance);

  interface Builder {
    AppComponent.Builder applicationModule(AppModule appModule);
    AppComponent build();
  }



}
