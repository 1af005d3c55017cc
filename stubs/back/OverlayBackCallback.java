// Stand-in for a back callback registered at overlay priority (Material's back handling): an OnBackInvokedCallback.
package back;

public interface OverlayBackCallback extends android.window.OnBackInvokedCallback {
}
