/*
 * Parcelable request bundling an IntentSender with an optional fill-in Intent and two int flag
 * fields. They are written in field order, so whatever reads the parcel must take them back in
 * that same order.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable holder of an {@link IntentSender} with its fill-in intent and flag values.
 */
public final class IntentSenderRequest implements Parcelable {

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(16);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsValues;
    public final int flagsMask;

    public IntentSenderRequest(IntentSender intentSender,
                               Intent fillInIntent,
                               int flagsValues,
                               int flagsMask) {
        // Only the sender is checked; a null sender throws here at construction, while
        // fillInIntent may be null.
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsValues = flagsValues;
        this.flagsMask = flagsMask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order is sender, fill-in intent, flagsValues, flagsMask. Changing it breaks reading,
        // because parcels carry no field names.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsValues);
        dest.writeInt(flagsMask);
    }
}
