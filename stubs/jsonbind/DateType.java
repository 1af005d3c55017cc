// Stand-in for Gson's DefaultDateTypeAdapter.DateType under another name: names the date class and Gson's own type.
package jsonbind;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public class DateType {
    public static final DefaultDateType DATE = new DefaultDateType();

    public final Class type;
    public final DefaultDateTypeAdapter.DateType gsonType;

    public DateType(Class type, DefaultDateTypeAdapter.DateType gsonType) {
        this.type = type;
        this.gsonType = gsonType;
    }
}
