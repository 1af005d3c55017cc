// Stand-in for AppCompat's AlertController (appcompat, an AAR): only its AlertParams, what an alert dialog shows.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Only the title, message, cancelable flag and two buttons reach the builder; AppCompat's
 * AlertParams also carries icons, item lists, custom views and a neutral button.
 */
public final class AlertController {
    private AlertController() {}

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            this.mContext = context;
        }

        /** Puts these values on a framework builder. */
        public void apply(AlertDialog.Builder builder) {
            builder.setTitle(mTitle).setMessage(mMessage).setCancelable(mCancelable);
            if (mPositiveButtonText != null) {
                builder.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                builder.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            }
        }
    }
}
