package com.briverix.bluecolibri.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get creates a new interceptor set to level BODY; nothing is cached.
 */
public final class AppModule_ProvideLoggingInterceptorFactory implements Factory {

  private final AppModule module;

  public AppModule_ProvideLoggingInterceptorFactory(AppModule appModule) {
    this.module = appModule;
  }

  public static AppModule_ProvideLoggingInterceptorFactory create(AppModule appModule) {
    return new AppModule_ProvideLoggingInterceptorFactory(appModule);
  }

  /**
   * The interceptor is checked by checkNotNullFromProvides before return.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule appModule) {
    HttpLoggingInterceptor loggingInterceptor = appModule.provideLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(loggingInterceptor);
    return loggingInterceptor;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(this.module);
  }
}
