// Stand-in for Gson's DefaultDateTypeAdapter under another name: Gson's own adapter, default date and time style.
package jsonbind;

import com.google.gson.TypeAdapterFactory;

import java.text.DateFormat;

public final class DateTypeAdapter {
    public final TypeAdapterFactory factory;

    public DateTypeAdapter(DateType dateType) {
        this.factory = dateType.gsonType.createAdapterFactory(DateFormat.DEFAULT, DateFormat.DEFAULT);
    }
}
