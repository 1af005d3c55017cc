package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import factory.InstanceFactory;

import logging.LoggingInterceptor;

/**
 * Each get creates a new interceptor set to level 4; nothing is cached.
 */
public final class AppModule_ProvideLoggingInterceptorFactory implements InstanceFactory {

  private final AppModule module;

  public AppModule_ProvideLoggingInterceptorFactory(AppModule appModule) {
    this.module = appModule;
  }

  public static AppModule_ProvideLoggingInterceptorFactory create(AppModule appModule) {
    return new AppModule_ProvideLoggingInterceptorFactory(appModule);
  }

  /**
   * The interceptor is checked by checkProvided before return.
   */
  public static LoggingInterceptor provideLoggingInterceptor(AppModule appModule) {
    LoggingInterceptor loggingInterceptor = appModule.provideLoggingInterceptor();
    ProvisionChecks.checkProvided(loggingInterceptor);
    return loggingInterceptor;
  }

  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor(this.module);
  }
}
