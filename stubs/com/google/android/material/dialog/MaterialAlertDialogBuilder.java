// Stand-in for Material's MaterialAlertDialogBuilder (material, an AAR): AppCompat's AlertDialog.Builder.
package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    /** A builder step with nothing to set in the stand-in. */
    public MaterialAlertDialogBuilder f() {
        return this;
    }
}
