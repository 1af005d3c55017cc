/*
 * Builds a Gson through AppModule.provideGson on every get, with no caching.
 */
package com.briverix.bluecolibri.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule appModule) {
    this.module = appModule;
  }

  public static AppModule_ProvideGsonFactory create(AppModule appModule) {
    return new AppModule_ProvideGsonFactory(appModule);
  }

  public static Gson provideGson(AppModule appModule) {
    Gson gson = appModule.provideGson();
    // Throws NullPointerException when the module returned null, so this method never yields null.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
  @Override
  public Gson get() {
    return provideGson(this.module);
  }
}
