// Stand-in for Firebase's PendingDynamicLinkData under another name: a the link data.
package S2;

public final class b_2 {
    public final T2.a_2 a;

    public b_2(T2.a_2 linkData) {
        this.a = linkData;
    }
}
