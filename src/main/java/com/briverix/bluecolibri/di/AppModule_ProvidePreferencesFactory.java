package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import com.briverix.bluecolibri.ColibriApplication;
import com.briverix.bluecolibri.preferences.Preferences;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Creates Preferences on each get from the application provider; nothing is cached here.
 */
public final class AppModule_ProvidePreferencesFactory implements InstanceFactory {
  private final AppModule module;

  private final InstanceProvider applicationProvider;

  public AppModule_ProvidePreferencesFactory(AppModule appModule,
      InstanceProvider application) {
    this.module = appModule;
    this.applicationProvider = application;
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule appModule,
      InstanceProvider application) {
    return new AppModule_ProvidePreferencesFactory(appModule, application);
  }

  /**
   * Static form for a caller holding the application; the result is checked by checkProvided
   * before return.
   */
  public static Preferences providePreferences(
      AppModule appModule, ColibriApplication colibriApplication) {
    Preferences preferences =
        appModule.providePreferences(colibriApplication);
    ProvisionChecks.checkProvided(preferences);
    return  preferences;
  }

  @Override
  public Preferences get() {
    // The application provider is queried on every call.
    return providePreferences(this.module, (ColibriApplication) this.applicationProvider.get());
  }
}
