package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import factory.InstanceFactory;

import http.HttpClient;

import logging.LoggingInterceptor;

import provider.InstanceProvider;

/**
 * Creates an HTTP client on each get from the interceptor provider; nothing is cached here.
 */
public final class AppModule_ProvideOkHttpClientFactory implements InstanceFactory {

  private final AppModule module;

  private final InstanceProvider loggingInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule appModule,
      InstanceProvider loggingInterceptorProvider) {
    this.module = appModule;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule appModule,
      InstanceProvider loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(appModule, loggingInterceptorProvider);
  }

  /**
   * Static form for a caller holding an interceptor; the result is checked by checkProvided before
   * return.
   */
  public static HttpClient provideOkHttpClient(
      AppModule appModule, LoggingInterceptor loggingInterceptor) {
    HttpClient okHttpClient = appModule.provideOkHttpClient(loggingInterceptor);
    ProvisionChecks.checkProvided(okHttpClient);
    return okHttpClient;
  }  @Override
  public HttpClient get() {
    // The interceptor provider is queried on every call.
    return provideOkHttpClient(this.module, (LoggingInterceptor) this.loggingInterceptorProvider.get());
  }
}
