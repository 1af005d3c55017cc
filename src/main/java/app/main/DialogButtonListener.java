package app.main;

import android.content.DialogInterface;

import com.briverix.bluecolibri.MainActivity;

/** Variant 0 dismisses the dialog; any other variant exits the process. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogButtonListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only variant 0 keeps the app running.
        switch (this.variant) {
            case 0:
                int i2 = MainActivity.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;
            // Variant 1 and every other variant end the process with status 0, without closing the
            // dialog first.
            case 1:
                int i3 = MainActivity.DEFAULT_FLAG;
                System.exit(0);
                return;
            default:
                System.exit(0);
                return;
        }
    }
}
