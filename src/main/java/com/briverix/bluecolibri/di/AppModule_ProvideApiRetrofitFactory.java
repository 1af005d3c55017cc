package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import factory.InstanceFactory;

import http.HttpClient;

import json.Gson;

import provider.InstanceProvider;

import rest.RestClient;

/**
 * Creates a REST client on each get from the client and Gson providers; nothing is cached here.
 */
public final class AppModule_ProvideApiRetrofitFactory implements InstanceFactory {

  private final AppModule module;
  private final InstanceProvider clientProvider;
  private final InstanceProvider gsonProvider;

  public AppModule_ProvideApiRetrofitFactory(AppModule appModule,
      InstanceProvider clientProvider,
      InstanceProvider gsonProvider) {
    this.module = appModule;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppModule_ProvideApiRetrofitFactory create(AppModule appModule,
      InstanceProvider clientProvider,
      InstanceProvider gsonProvider) {
    return new AppModule_ProvideApiRetrofitFactory(appModule, clientProvider, gsonProvider);
  }

  /**
   * Static form for callers holding resolved dependencies; the result is checked by checkProvided.
   */
  public static RestClient provideApiRetrofit(AppModule appModule,
                                              HttpClient client, Gson gson) {
    RestClient appRetrofit = appModule.provideApiRetrofit(client, gson);
    ProvisionChecks.checkProvided(appRetrofit);
    return appRetrofit;
  }
  @Override
  public RestClient get() {
    // Both providers are queried on every call, client first.
    return provideApiRetrofit(this.module, (HttpClient) this.clientProvider.get(), (Gson) this.gsonProvider.get());
  }
}
