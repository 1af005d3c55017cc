// Stand-in for AppCompat's AlertController.AlertParams under another name: a context, d title, k cancelable.
package g;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertParams;

public final class b_2 extends AlertParams {
    public final Context a;
    public CharSequence d;
    public boolean k = true;

    public b_2(Context context) {
        super(context);
        this.a = context;
    }

    @Override
    public void apply(AlertDialog.Builder builder) {
        title = d;
        cancelable = k;
        super.apply(builder);
    }
}
