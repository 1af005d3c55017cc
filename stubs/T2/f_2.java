// Stand-in for Firebase Dynamic Links' get-link call under another name: the analytics connector and the intent's data.
package T2;

public final class f_2 {
    public final Object a;
    public final String b;

    public f_2(Object analytics, String dynamicLink) {
        this.a = analytics;
        this.b = dynamicLink;
    }
}
