/*
 * Rebuilds one of two result types from a Parcel, choosing by the kind fixed at construction. Kind
 * 15 reads an ActivityResult, and any other kind takes the IntentSenderRequest path.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;


/** Parcel creators by kind: 15 reads an ActivityResult, 16 an IntentSenderRequest, in their write order. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 15) {
            return new ActivityResult(in);
        }
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
        Intent fillIn = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
        // Java evaluates the two readInt calls left to right, so the first int written becomes the
        // third constructor argument.
        return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays follow the same split, so any kind other than 15 gives an IntentSenderRequest
        // array.
        return kind == 15 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
