/*
 * Builds the HTTP client: get takes a logging interceptor from its provider and passes it through
 * the static form to AppModule.provideOkHttpClient.
 */
package com.briverix.bluecolibri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory {

  private final AppModule module;

  /**
   * Untyped; get casts its value to HttpLoggingInterceptor, so a provider of another type fails
   * with ClassCastException.
   */
  private final Provider loggingInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule appModule,
      Provider loggingInterceptorProvider) {
    this.module = appModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule appModule,
      Provider loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(appModule, loggingInterceptorProvider);
  }

  /**
   * Static form for a caller holding an interceptor; the result is checked by checkNotNullFromProvides before
   * return.
   */
  public static OkHttpClient provideOkHttpClient(
      AppModule appModule, HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient okHttpClient = appModule.provideOkHttpClient(loggingInterceptor);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }  @Override
  public OkHttpClient get() {
    // Each get builds a new client, and with a non-caching interceptor provider a new interceptor
    // too.
    return provideOkHttpClient(this.module, (HttpLoggingInterceptor) this.loggingInterceptorProvider.get());
  }
}
