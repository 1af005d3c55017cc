// Stand-in for AndroidX Navigation's NavOptionsBuilder (navigation-common, an AAR): animations and the destination to
// pop up to.
package androidx.navigation;

public final class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public int popUpToId = -1;
    public boolean inclusive;
}
