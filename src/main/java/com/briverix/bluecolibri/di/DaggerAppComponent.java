/*
 * Builds the app's object graph by hand. The constructor turns AppModule factories into providers
 * and wraps most of them in DoubleCheck, so each of those hands out one shared instance. It also
 * registers an injector factory for the main activity and for each of the two fragments, keyed by
 * class. inject gives the application dispatch as its injector. dispatch picks the factory by the
 * instance's exact class and runs the matching inject method, which fills in preferences, the
 * ApiClient and the view-model factory. The builder must be given an AppModule before build.
 */
package com.briverix.bluecolibri.di;

import androidx.lifecycle.ViewModel;

import app.factories.CompanySelectorViewModel;
import app.main.BaseViewModelFragment;

import base.BaseApplication;

import com.briverix.bluecolibri.MainActivity;
import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.network.ColibriApi;
import com.briverix.bluecolibri.preferences.Preferences;
import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment;
import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's component, written out as Dagger would generate it from AppModule and the binding modules.
 * Module bindings are singletons except ApiClient, whose base URL is read from the preferences on each injection.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * A singleton shared by every inject method and by the company selector view model.
   */
  private final Provider preferencesProvider;
  /**
   * Left unwrapped, so each get calls the module factory again.
   */
  private final Provider apiClientProvider;
  /**
   * Wrapped, so every fragment gets the same ViewModelFactory.
   */
  private final Provider viewModelFactoryProvider;
  /**
   * Looked up by exact runtime class in dispatch, so a subclass of a registered class has no
   * entry.
   */
  private final Map<Class<?>, AndroidInjector.Factory> injectorFactories = new HashMap<>();

  private DaggerAppComponent(AppModule appModule) {
    Provider applicationProvider = AppModule_ProvideApplicationFactory.create(appModule);
    this.preferencesProvider = single(AppModule_ProvidePreferencesFactory.create(appModule, applicationProvider));
    Provider loggingInterceptorProvider = single(AppModule_ProvideLoggingInterceptorFactory.create(appModule));
    Provider okHttpClientProvider =
        single(AppModule_ProvideOkHttpClientFactory.create(appModule, loggingInterceptorProvider));
    Provider gsonProvider = single(AppModule_ProvideGsonFactory.create(appModule));
    Provider apiRetrofitProvider =
        single(AppModule_ProvideApiRetrofitFactory.create(appModule, okHttpClientProvider, gsonProvider));
    Provider colibriApiProvider =
        single(AppModule_ProvideColibriApiClientFactory.create(appModule, apiRetrofitProvider));
    this.apiClientProvider =
        AppModule_ProvideApiClientFactory.create(appModule, preferencesProvider, okHttpClientProvider, gsonProvider);
    // Not wrapped, so each get creates a new view model, while its ColibriApi and Preferences are
    // the shared singletons.
    Provider<ViewModel> companySelectorViewModelProvider = () -> new CompanySelectorViewModel(
        (ColibriApi) colibriApiProvider.get(), (Preferences) preferencesProvider.get());
    // Holds only the company selector entry, so the factory has a provider for that one view-model
    // class.
    Map<Class<? extends ViewModel>, Provider> viewModels = new HashMap<>();
    viewModels.put(CompanySelectorViewModel.class, companySelectorViewModelProvider);
    // The lambda returns the same map on every call, and the factory built from it is memoized by
    // single.
    this.viewModelFactoryProvider = single(ViewModelFactory_Factory.create(() -> viewModels));

    // Each factory ignores its argument and returns a method reference cast to the subcomponent
    // type, so the subcomponent's inject call runs the matching private inject method.
    BindingModule_ContributeMainActivity.MainActivitySubcomponent.Factory mainActivity =
        instance -> (BindingModule_ContributeMainActivity.MainActivitySubcomponent) this::injectMainActivity;
    BindingModule_ContributeCompanySelectorFragment.CompanySelectorFragmentSubcomponent.Factory companySelector =
        instance -> (BindingModule_ContributeCompanySelectorFragment.CompanySelectorFragmentSubcomponent)
            this::injectCompanySelectorFragment;
    BindingModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory webView =
        instance -> (BindingModule_ContributeWebViewFragment.WebViewFragmentSubcomponent) this::injectWebViewFragment;
    // These three classes are the only ones dispatch can inject.
    injectorFactories.put(MainActivity.class, mainActivity);
    injectorFactories.put(CompanySelectorFragment.class, companySelector);
    injectorFactories.put(WebViewFragment.class, webView);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck calls the wrapped provider on the first get only and returns that same instance
   * afterwards, locking so concurrent first calls still create one.
   */
  private static Provider single(Provider provider) {
    return DoubleCheck.provider(provider);
  }

  /** Injects the application with the injector that dispatches on the instance's class. */
  @Override
  public void inject(Object instance) {
    ((BaseApplication) instance).androidInjector = this::dispatch;
  }

  /**
   * Serves as the injector for both the application and the main activity.
   */
  private void dispatch(Object instance) {
    AndroidInjector.Factory factory = injectorFactories.get(instance.getClass());
    // An unregistered class fails loudly here instead of being left uninjected.
    if (factory == null) {
      throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getCanonicalName());
    }
    // create returns the method reference from the constructor, so this inject ends up calling,
    // for example, injectCompanySelectorFragment(instance).
    factory.create(instance).inject(instance);
  }

  private void injectMainActivity(Object instance) {
    MainActivity activity = (MainActivity) instance;
    // The activity gets the same dispatch, so the fragments it hosts are injected through this
    // component as well.
    activity.setAndroidInjector(this::dispatch);
    activity.setPreferences((Preferences) preferencesProvider.get());
  }

  private void injectCompanySelectorFragment(Object instance) {
    CompanySelectorFragment fragment = (CompanySelectorFragment) instance;
    fragment.preferences = (Preferences) preferencesProvider.get();
    injectViewModelFactory(fragment);
  }

  private void injectWebViewFragment(Object instance) {
    WebViewFragment fragment = (WebViewFragment) instance;
    fragment.setPreferences((Preferences) preferencesProvider.get());
    // A new ApiClient on each injection, built from whatever the preferences hold at that moment.
    fragment.setApiClient((ApiClient) apiClientProvider.get());
    injectViewModelFactory(fragment);
  }

  /**
   * Both fragments receive the one shared factory.
   */
  private void injectViewModelFactory(BaseViewModelFragment fragment) {
    fragment.viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    @Override
    public AppComponent.Builder applicationModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    @Override
    public AppComponent build() {
      // Without a module there is nothing to build providers from, so build fails at once.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(appModule);
    }
  }
}
