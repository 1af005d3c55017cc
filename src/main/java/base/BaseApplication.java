/*
 * Builds the dependency graph once in onCreate and injects this application, which fills
 * androidInjector. The framework then obtains it through androidInjector().
 */
package base;

import android.app.Application;

import com.briverix.bluecolibri.ColibriApplication;
import com.briverix.bluecolibri.di.AppModule;
import com.briverix.bluecolibri.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** Builds the application's component on create and hands out its injector to activities and fragments. */
public abstract class BaseApplication extends Application implements HasAndroidInjector {

    public AndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires every subclass to be a ColibriApplication; otherwise onCreate throws
        // ClassCastException.
        DaggerAppComponent.builder()
                .applicationModule(new AppModule((ColibriApplication) this))
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns null until the injection in onCreate has run.
        return androidInjector;
    }
}
