// Stand-in for OkHttp's header name and value checks (private in Headers): okhttp3.Headers checks them as it is built.
package okhttpinternal;

import okhttp3.Headers;

public final class HeaderChecks {
    private HeaderChecks() {}

    public static void checkName(String name) {
        Headers.of(name, "");
    }

    public static void checkValue(String value, String name) {
        Headers.of(name, value);
    }
}
