// Stand-in for Dagger-Android's AndroidInjector under another name.
package injection;

public interface Injector extends dagger.android.AndroidInjector {
}
