package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import factory.InstanceFactory;

import json.Gson;

/**
 * Each get builds a new Gson; this factory caches nothing.
 */
public final class AppModule_ProvideGsonFactory implements InstanceFactory {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule appModule) {
    this.module = appModule;
  }

  public static AppModule_ProvideGsonFactory create(AppModule appModule) {
    return new AppModule_ProvideGsonFactory(appModule);
  }

  public static Gson provideGson(AppModule appModule) {
    Gson gson = appModule.provideGson();
    ProvisionChecks.checkProvided(gson);
    return gson;
  }
  @Override
  public Gson get() {
    return provideGson(this.module);
  }
}
