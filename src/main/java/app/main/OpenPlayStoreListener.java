package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.briverix.bluecolibri.MainActivity;

import runtime.Checks;

public final class OpenPlayStoreListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = this.activity;
        Checks.checkNotNullParameter("this$0", mainActivity);
        // setPackage targets the store app alone. If that app is missing, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.companion"));
        intent.setPackage("com.android.vending");
        mainActivity.startActivity(intent);
    }

    public OpenPlayStoreListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
