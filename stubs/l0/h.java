// Stand-in for AndroidX Navigation's NavBackStackEntryState (minified): the saved form of an entry. The
// NavController stand-in saves no back stack, so none is ever made.
package l0;

public final class h {
}
