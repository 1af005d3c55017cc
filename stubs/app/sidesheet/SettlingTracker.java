// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (plain).
package app.sidesheet;

public final class SettlingTracker {
    public boolean runnablePosted;
    public Object behavior; // a SideSheetBehavior
    public int targetState;

    public void settleToState(int state) {
    }
}
