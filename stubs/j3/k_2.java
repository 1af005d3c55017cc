// Stand-in for Firebase's RemoteMessage.Notification under another name: a title, b body.
package j3;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(p_2 params) {
        this.a = params.a("title");
        this.b = params.a("body");
    }
}
