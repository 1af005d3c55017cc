/*
 * Click handler for the update dialog's positive button. It starts a view intent for a fixed
 * store-listing URL from the activity and ignores which dialog or button fired it.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.briverix.bluecolibri.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        // Throws if the activity given to the constructor was null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // setPackage targets the store app alone. If that app is missing, startActivity throws
        // ActivityNotFoundException, and the page opens in a browser instead.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The listing id is fixed here and is not taken from the running app's package name.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.companion"));
        intent.setPackage("com.android.vending");
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setPackage(null) clears the target and returns the same intent, so any app that
            // handles the URL may open it; if none does, this call throws as well.
            mainActivity.startActivity(intent.setPackage(null));
        }
    }

    public OpenPlayStoreListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
