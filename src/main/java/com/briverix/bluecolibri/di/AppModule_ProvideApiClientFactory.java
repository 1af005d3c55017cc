/*
 * Builds an ApiClient on each get by pulling preferences, an HTTP client and Gson from three
 * providers and passing them through the static form to AppModule.provideApiClient. Nothing is
 * cached, so each get yields a new client built from the current base URL.
 */
package com.briverix.bluecolibri.di;

import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.preferences.Preferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideApiClientFactory implements Factory {

  private final AppModule module;
  /**
   * The providers are untyped; get casts what they return, so a provider of the wrong type fails
   * with ClassCastException.
   */
  private final Provider preferencesProvider;
  private final Provider clientProvider;
  private final Provider gsonProvider;

  public AppModule_ProvideApiClientFactory(AppModule appModule, Provider preferencesProvider,
      Provider clientProvider, Provider gsonProvider) {
    this.module = appModule;
    this.preferencesProvider = preferencesProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppModule_ProvideApiClientFactory create(
      AppModule appModule,
      Provider preferencesProvider,
      Provider clientProvider,
      Provider gsonProvider) {
    return new AppModule_ProvideApiClientFactory(appModule, preferencesProvider, clientProvider, gsonProvider);
  }

  /**
   * Static form for callers that already hold the dependencies; the result is checked by
   * checkNotNullFromProvides before return.
   */
  public static ApiClient provideApiClient(
      AppModule appModule,
      Preferences preferences,
      OkHttpClient client,
      Gson gson) {
    ApiClient apiClient =
        appModule.provideApiClient(preferences, client, gson);
    // Throws NullPointerException when the module returned null.
    Preconditions.checkNotNullFromProvides(apiClient);
    return apiClient;
  }

  @Override
  public ApiClient get() {
    // Each get asks every provider again, in the order preferences, client, Gson.
    return provideApiClient(
        this.module,
        (Preferences) this.preferencesProvider.get(),
        (OkHttpClient) this.clientProvider.get(),
        (Gson) this.gsonProvider.get());
  }
}
