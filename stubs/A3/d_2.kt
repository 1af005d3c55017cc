// Stand-in name for Dagger-Android's AndroidInjector (minified): the same type as dagger.android.AndroidInjector.
package A3

typealias d_2<T> = dagger.android.AndroidInjector<T>
