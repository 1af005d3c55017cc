// Stand-in for Dagger-Android's HasAndroidInjector (dagger-android, an AAR): hands out the injector of its members.
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
