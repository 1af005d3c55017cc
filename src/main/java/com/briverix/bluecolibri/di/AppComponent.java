package com.briverix.bluecolibri.di;

import injection.Injector;

public interface AppComponent extends Injector {

  @Override
  void inject(Object instance);

  /**
   * The application module is supplied before build creates the component.
   */
  interface Builder {
    AppComponent.Builder applicationModule(AppModule appModule);
    AppComponent build();
  }



}
