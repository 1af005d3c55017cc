// Stand-in for AndroidX Navigation's NavBackStackEntryState (navigation-runtime, an AAR): the saved form of an entry.
// The NavController stand-in saves no back stack, so none is ever made.
package androidx.navigation;

public final class NavBackStackEntryState {
}
