// Stand-in for Kotlin's CharSequence.startsWith(Char) (kotlin.text.StringsKt) under another name: hands on to it.
package app.text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }
}
