/*
 * Turns a Retrofit instance into the ColibriApi interface: get reads a Retrofit from its provider
 * and passes it through the static form to AppModule.provideColibriApiClient.
 */
package com.briverix.bluecolibri.di;

import com.briverix.bluecolibri.network.ColibriApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideColibriApiClientFactory implements Factory {

    private final AppModule module;
    /**
     * Untyped provider; get casts its value to Retrofit, so a wrong type fails with
     * ClassCastException.
     */
    private final Provider retrofitProvider;

    public AppModule_ProvideColibriApiClientFactory(AppModule appModule, Provider retrofitProvider) {
        this.module = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static AppModule_ProvideColibriApiClientFactory create(
            AppModule appModule,
            Provider retrofitProvider) {
        return new AppModule_ProvideColibriApiClientFactory(appModule, retrofitProvider);
    }

    /**
     * Static form for a caller holding a REST client; the result is checked by checkNotNullFromProvides
     * before return.
     */
    public static ColibriApi provideColibriApiClient(
            AppModule appModule,
            Retrofit retrofit) {
        ColibriApi colibriApiClient = appModule.provideColibriApiClient(retrofit);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(colibriApiClient);
        return colibriApiClient;
    }

    @Override
    public ColibriApi get() {
        // A new API proxy is created on every get, even when the provider returns the same
        // Retrofit.
        return provideColibriApiClient(this.module, (Retrofit) this.retrofitProvider.get());
    }
}
