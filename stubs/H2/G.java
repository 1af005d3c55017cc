// Stand-in for Play Core's log-line formatter under another name.
package H2;

import java.util.Locale;

public final class G {
    private G() {}

    public static String f(String tag, String format, Object[] args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
