// Stand-in for Gson's DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY under another name.
package jsonbind;

import java.util.Date;

public final class TypeBindings {
    public static final TypeBinding DEFAULT_BINDING = new TypeBinding(Date.class, new DateTypeAdapter(DateType.DEFAULT), 0);

    private TypeBindings() {}
}
