package com.briverix.bluecolibri.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactory_Factory implements Factory {
    private final Provider viewModelsProvider;

    public ViewModelFactory_Factory(Provider mapProvider) {
        this.viewModelsProvider = mapProvider;
    }

    public static ViewModelFactory_Factory create(Provider mapProvider) {
        return new ViewModelFactory_Factory(mapProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider> map) {
        return new ViewModelFactory((Map) map);
    }

    @Override
    public ViewModelFactory get() {
        // The map is read from the provider on every get(), so each call builds a new
        // ViewModelFactory; the raw cast assumes the provider yields that map.
        return newInstance((Map) this.viewModelsProvider.get());
    }
}
