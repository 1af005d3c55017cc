// Stand-in for an AndroidX DataStore class: it holds nothing.
package W;

public final class i {
}
