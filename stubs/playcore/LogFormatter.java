// Stand-in for Play Core's log-line formatter.
package playcore;

import java.util.Locale;

public final class LogFormatter {
    private LogFormatter() {}

    public static String format(String tag, String format, Object[] args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
