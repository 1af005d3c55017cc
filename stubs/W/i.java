// Stand-in for an AndroidX DataStore class (plain).
package W;

public final class i {
}
