// Stand-in for Gson's DefaultDateTypeAdapter.DateType.DATE under another name: java.util.Date.
package jsonbind;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class DefaultDateType extends DateType {
    DefaultDateType() {
        super(Date.class, DefaultDateTypeAdapter.DateType.DATE);
    }
}
