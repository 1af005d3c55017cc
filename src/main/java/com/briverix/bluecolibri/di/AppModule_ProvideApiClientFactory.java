package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.preferences.Preferences;

import factory.InstanceFactory;

import http.HttpClient;

import json.Gson;

import provider.InstanceProvider;

/**
 * Creates an ApiClient on each get from three providers; this factory caches nothing.
 */
public final class AppModule_ProvideApiClientFactory implements InstanceFactory {

  private final AppModule module;
  private final InstanceProvider preferencesProvider;
  private final InstanceProvider clientProvider;
  private final InstanceProvider gsonProvider;

  public AppModule_ProvideApiClientFactory(AppModule appModule, InstanceProvider preferencesProvider,
      InstanceProvider clientProvider, InstanceProvider gsonProvider) {
    this.module = appModule;
    this.preferencesProvider = preferencesProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppModule_ProvideApiClientFactory create(
      AppModule appModule,
      InstanceProvider preferencesProvider,
      InstanceProvider clientProvider,
      InstanceProvider gsonProvider) {
    return new AppModule_ProvideApiClientFactory(appModule, preferencesProvider, clientProvider, gsonProvider);
  }

  /**
   * Static form for callers that already hold the dependencies; the result is checked by
   * checkProvided before return.
   */
  public static ApiClient provideApiClient(
      AppModule appModule,
      Preferences preferences,
      HttpClient client,
      Gson gson) {
    ApiClient apiClient =
        appModule.provideApiClient(preferences, client, gson);
    ProvisionChecks.checkProvided(apiClient);
    return apiClient;
  }

  @Override
  public ApiClient get() {
    // All three providers are queried on every call, in preferences, client, gson order.
    return provideApiClient(
        this.module,
        (Preferences) this.preferencesProvider.get(),
        (HttpClient) this.clientProvider.get(),
        (Gson) this.gsonProvider.get());
  }
}
