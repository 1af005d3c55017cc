// Stand-in for Kotlin's string concatenation helper under another name.
package app.concat;

public final class Concat {
    private Concat() {}

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
