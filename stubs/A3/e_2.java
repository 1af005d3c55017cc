// Stand-in for Dagger-Android's HasAndroidInjector (minified): c() is androidInjector().
package A3;

import dagger.android.AndroidInjector;

public interface e_2 {
    AndroidInjector<Object> c();
}
