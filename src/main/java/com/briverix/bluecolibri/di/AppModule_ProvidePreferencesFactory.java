/*
 * Builds Preferences: get takes the application from its provider and passes it through the static
 * form to AppModule.providePreferences.
 */
package com.briverix.bluecolibri.di;

import com.briverix.bluecolibri.ColibriApplication;
import com.briverix.bluecolibri.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory {
  private final AppModule module;

  /**
   * Untyped; get casts its value to ColibriApplication, so another type fails with
   * ClassCastException.
   */
  private final Provider applicationProvider;

  public AppModule_ProvidePreferencesFactory(AppModule appModule,
      Provider applicationProvider) {
    this.module = appModule;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule appModule,
      Provider applicationProvider) {
    return new AppModule_ProvidePreferencesFactory(appModule, applicationProvider);
  }

  /**
   * Static form for a caller holding the application; the result is checked by checkNotNullFromProvides
   * before return.
   */
  public static Preferences providePreferences(
      AppModule appModule, ColibriApplication application) {
    Preferences preferences =
        appModule.providePreferences(application);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(preferences);
    return  preferences;
  }

  @Override
  public Preferences get() {
    // A new Preferences wrapper is made on each get.
    return providePreferences(this.module, (ColibriApplication) this.applicationProvider.get());
  }
}
