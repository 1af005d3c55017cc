// Stand-in for AndroidX's NotificationCompat (core, an AAR): its Builder, which builds an android.app.Notification,
// and BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

public final class NotificationCompat {
    private NotificationCompat() {}

    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
        private final Context mContext;
        private final String mChannelId;
        /** Holds icon, sound, audio attributes and flags. */
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        private BigTextStyle mStyle;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
            mNotification.audioStreamType = Notification.STREAM_DEFAULT;
        }

        /** Cuts a text to the length a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH
                    ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        /**
         * Returns nothing, where the library's setAutoCancel and setStyle return the builder for
         * chaining.
         */
        public void setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        public void setStyle(BigTextStyle style) {
            this.mStyle = style;
        }

        public Notification build() {
            // Only when, icon, title, text, content intent, auto-cancel, sound and big text reach
            // the platform builder; the library's build also carries priority, actions and extras.
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(mContext, mChannelId) : new Notification.Builder(mContext);
            builder.setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
            if (mNotification.audioAttributes != null) {
                builder.setSound(mNotification.sound, mNotification.audioAttributes);
            }
            if (mStyle != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(mStyle.mBigText));
            }
            return builder.build();
        }

        /** The AudioAttributes helpers the builder's setSound uses. */
        public static final class Api21Impl {
            private Api21Impl() {}

            public static AudioAttributes build(AudioAttributes.Builder builder) {
                return builder.build();
            }

            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
                return builder.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
                return builder.setUsage(usage);
            }
        }
    }

    /**
     * Has no bigText setter and does not extend Style, unlike the library's class.
     */
    public static final class BigTextStyle {
        public CharSequence mBigText;
    }
}
