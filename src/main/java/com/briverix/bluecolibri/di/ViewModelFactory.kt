/*
 * Creates ViewModels from a Dagger multibound map in which each entry pairs a ViewModel class with
 * its Provider. create looks up the requested class and asks that Provider for an instance. The
 * nested module binds this factory as ViewModelProvider.Factory and adds CompanySelectorViewModel
 * to the map under its class key.
 */
package com.briverix.bluecolibri.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.MapKey
import dagger.Module
import app.factories.CompanySelectorViewModel
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel?>?, Provider<ViewModel?>?>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel?>? = viewModels.get(modelClass)

        return creator?.get() as T
    }

    /**
     * Map key annotation: the KClass given on a binding becomes that entry's key in the injected
     * map.
     */
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
    @Retention(AnnotationRetention.RUNTIME)
    @MapKey
    annotation class ViewModelKey(val value: KClass<out ViewModel>)

    @Module
    abstract class ViewModelModule {
        @Binds
        internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

        @ViewModelKey(CompanySelectorViewModel::class)
        @Binds
        internal abstract fun companySelectorViewModel(viewModel: CompanySelectorViewModel): ViewModel
    }
}
