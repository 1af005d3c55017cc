// Stand-in for AndroidX's NotificationCompat.BigTextStyle under another name: o the big text.
package A;

public final class l_2 {
    public CharSequence o;
}
