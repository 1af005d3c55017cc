/*
 * Parcelable value made of a result code and an optional Intent, written and read in one fixed
 * order: the code, then a 0/1 presence flag, then the Intent only when the flag is 1.
 */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * Given as the result of an Activity: a result code and optional data.
 */
public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(15);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        // Mirrors writeToParcel step for step. Reading the flag first is what lets a null data
        // survive the round trip.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        // Known codes print by name: -1 shows as RESULT_OK and 0 as RESULT_CANCELED, while any
        // other code, such as 5, prints as 5.
        return "ActivityResult{"
                + "resultCode="
                + (resultCode != Activity.RESULT_OK ? resultCode != Activity.RESULT_CANCELED ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK")
                + ", data="
                + data
                + '}';
    }
}
