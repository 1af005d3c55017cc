/*
 * Returns the application held by an AppModule; get and the static form both go through
 * AppModule.provideApplication, so every call yields the same instance.
 */
package com.briverix.bluecolibri.di;

import com.briverix.bluecolibri.ColibriApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory {

    private final AppModule module;

    public AppModule_ProvideApplicationFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ProvideApplicationFactory create(
            AppModule appModule) {
        return new AppModule_ProvideApplicationFactory(appModule);
    }

    public static ColibriApplication provideApplication(AppModule appModule) {
        ColibriApplication application = appModule.provideApplication();
        // The module's application passes through checkNotNullFromProvides before it is returned.
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }

    @Override
    public ColibriApplication get() {
        // No providers are needed, because the module already holds the application.
        return provideApplication(this.module);
    }
}
