package com.briverix.bluecolibri.di;

import checks.ProvisionChecks;

import com.briverix.bluecolibri.network.ColibriApi;

import factory.InstanceFactory;

import provider.InstanceProvider;

import rest.RestClient;

/**
 * Creates a ColibriApi on each get from the REST client provider; nothing is cached here.
 */
public final class AppModule_ProvideColibriApiClientFactory implements InstanceFactory {

    private final AppModule module;
    private final InstanceProvider retrofitProvider;

    public AppModule_ProvideColibriApiClientFactory(AppModule appModule, InstanceProvider retrofitProvider) {
        this.module = appModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static AppModule_ProvideColibriApiClientFactory create(
            AppModule appModule,
            InstanceProvider retrofitProvider) {
        return new AppModule_ProvideColibriApiClientFactory(appModule, retrofitProvider);
    }

    /**
     * Static form for a caller holding a REST client; the result is checked by checkProvided
     * before return.
     */
    public static ColibriApi provideColibriApiClient(
            AppModule appModule,
            RestClient retrofit) {
        ColibriApi colibriApiClient = appModule.provideColibriApiClient(retrofit);
        ProvisionChecks.checkProvided(colibriApiClient);
        return colibriApiClient;
    }

    @Override
    public ColibriApi get() {
        // The REST client provider is queried on every call.
        return provideColibriApiClient(this.module, (RestClient) this.retrofitProvider.get());
    }
}
