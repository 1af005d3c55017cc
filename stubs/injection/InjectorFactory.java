// Stand-in for Dagger-Android's AndroidInjector.Factory under another name.
package injection;

public interface InjectorFactory extends dagger.android.AndroidInjector.Factory {
    @Override
    Injector create(Object instance);
}
