// Stand-in for AppCompat's AlertController.AlertParams under another name: what an alert dialog shows.
package alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }

    /** Puts these values on a framework builder. */
    public void apply(AlertDialog.Builder builder) {
        builder.setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        }
    }
}
