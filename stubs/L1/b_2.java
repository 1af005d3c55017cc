// Stand-in for Material's MaterialAlertDialogBuilder under another name: o the params (g.b_2).
package L1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import dialogs.AlertDialogBuilder;

public final class b_2 extends AlertDialogBuilder {
    public final g.b_2 o;

    public b_2(Context context) {
        super(new g.b_2(context));
        this.o = (g.b_2) params;
    }

    /** A builder step with nothing to set in the stand-in. */
    public b_2 f() {
        return this;
    }

    public b_2 g(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog a() {
        return create();
    }
}
