// Stand-in for AppCompat's AlertDialog.Builder under another name: d message, e positive button, a create.
package F1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import dialogs.AlertDialogBuilder;

public final class f_2 extends AlertDialogBuilder {
    public f_2(Context context) {
        super(context);
    }

    public f_2 d(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public f_2 e(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog a() {
        return create();
    }
}
