/*
 * Click handler shared by dialog buttons, used as the cancel button of the update prompt in
 * DispatchLambda.
 */
package app.main;

import android.content.DialogInterface;

/** Variant 0 dismisses the dialog; any other variant exits the process. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogButtonListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the same action runs for any button that carries this
        // listener.
        switch (this.variant) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Ends the whole process with status 0, not only the dialog or activity.
                System.exit(0);
                return;
            default:
                System.exit(0);
                return;
        }
    }
}
