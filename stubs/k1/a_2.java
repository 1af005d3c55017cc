// Stand-in for a Play services class under another name: the cached emulator flag the app reads.
package k1;

public final class a_2 {
    /** Whether the device is an emulator; null until first checked. */
    public static Boolean c;

    private a_2() {}
}
