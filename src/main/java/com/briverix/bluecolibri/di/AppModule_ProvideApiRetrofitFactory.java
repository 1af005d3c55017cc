/*
 * Builds the lookup Retrofit client: get takes an HTTP client and Gson from its providers and
 * hands them through the static form to AppModule.provideApiRetrofit, without caching the result.
 */
package com.briverix.bluecolibri.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiRetrofitFactory implements Factory {

  private final AppModule module;
  private final Provider clientProvider;
  private final Provider gsonProvider;

  public AppModule_ProvideApiRetrofitFactory(AppModule appModule,
      Provider clientProvider,
      Provider gsonProvider) {
    this.module = appModule;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppModule_ProvideApiRetrofitFactory create(AppModule appModule,
      Provider clientProvider,
      Provider gsonProvider) {
    return new AppModule_ProvideApiRetrofitFactory(appModule, clientProvider, gsonProvider);
  }

  /**
   * Static form for callers holding resolved dependencies; the result is checked by checkNotNullFromProvides.
   */
  public static Retrofit provideApiRetrofit(AppModule appModule,
                                              OkHttpClient client, Gson gson) {
    Retrofit appRetrofit = appModule.provideApiRetrofit(client, gson);
    // Throws NullPointerException when the module returned null.
    Preconditions.checkNotNullFromProvides(appRetrofit);
    return appRetrofit;
  }
  @Override
  public Retrofit get() {
    // The providers are read on every get and their untyped values cast, so a wrong type fails
    // with ClassCastException.
    return provideApiRetrofit(this.module, (OkHttpClient) this.clientProvider.get(), (Gson) this.gsonProvider.get());
  }
}
