/*
 * Dagger factory that builds a ViewModelFactory from a provider of a map keyed by ViewModel class.
 * The values are providers. Each get call reads the map from the provider and creates a new
 * ViewModelFactory, so no instance is cached here.
 */
package com.briverix.bluecolibri.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactory_Factory implements Factory {
    private final Provider viewModelsProvider;

    public ViewModelFactory_Factory(Provider viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    public static ViewModelFactory_Factory create(Provider viewModelsProvider) {
        return new ViewModelFactory_Factory(viewModelsProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider> viewModels) {
        return new ViewModelFactory((Map) viewModels);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance((Map) this.viewModelsProvider.get());
    }
}
