// Stand-in for Material's ClearTextEndIconDelegate (plain).
package app.endicons;

public final class ClearTextIconDelegate {
    public void animateIcon(boolean show) {
    }
}
