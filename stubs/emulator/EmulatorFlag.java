// Stand-in for a Play services class: the cached emulator flag the app reads.
package emulator;

public final class EmulatorFlag {
    /** Whether the device is an emulator; null until first checked. */
    public static Boolean isEmulator;

    private EmulatorFlag() {}
}
