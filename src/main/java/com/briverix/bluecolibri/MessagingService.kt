/*
 * Turns incoming FCM messages into system notifications that open MainActivity. A message
 * qualifies if it has a notification payload or data that NotificationParams recognises as one. An
 * optional "link_url" data value is attached as an intent extra, which
 * MainActivity.handleIntentLink later publishes. The notification id and the PendingIntent request
 * code are both derived from the message's send time, so messages sent at different moments get
 * separate notifications.
 */
package com.briverix.bluecolibri

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder.Api21Impl
import collections.MapWithDefault
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage

class MessagingService: FirebaseMessagingService() {

    val logTag = "MessagingService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        try {
            // The absolute send time modulo one billion fits in an Int. For example, sentTime
            // 1700000123456 gives id 123456, and two messages sent exactly 1,000,000,000 ms apart
            // share an id.
            val id = (Math.abs(remoteMessage.sentTime) % 1000000000).toInt()

            // With no notification object, one is built from the bundle if it holds notification
            // keys. A message with neither produces no notification at all.
            if (remoteMessage.notification == null) {
                if (NotificationParams.isNotification(remoteMessage.bundle)) {
                    remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle))
                }
            }
            val notification = remoteMessage.notification
            if (notification != null) {
                var title = notification.title
                var body = notification.body

                Log.d(logTag, "Message Notification Body: " + body)
                // With a data payload, null title or body become empty strings first, so the later
                // non-null assertions cannot fail.
                if (!remoteMessage.data.isEmpty()) {

                    Log.d(logTag, "Message data payload: " + remoteMessage.data)
                    title = title ?: ""
                    body = body ?: ""
                    val map = remoteMessage.data
                    // For a MapWithDefault the map's own default lookup is used. For other maps a
                    // missing "link_url" key yields "", which means no link.
                    val linkValue = if (map is MapWithDefault) {
                        map.getOrImplicitDefault()
                    } else {
                        if (map.get("link_url") == null && !map.containsKey("link_url")) {
                            ""
                        } else {
                            map.get("link_url")
                        }
                    }

                    showNotification( title!!,body!!,linkValue as String,id)
                }
                else{
                    title = title ?: ""
                    body = body ?: ""
                    showNotification(title,body,"",id)
                }
            }


        }
        catch (e: Exception){
            Log.e(logTag,e.toString())
        }
    }

    override fun onNewToken(token: String) {
    }

    fun showNotification(
        title: String,
        body: String,
        link: String,
        id :Int
    ){

        val intent = Intent(this, MainActivity::class.java)
        // With SINGLE_TOP, a tap while MainActivity is already on top goes to its onNewIntent
        // instead of creating a second instance.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // An empty link adds no extra, so handleIntentLink ignores the intent.
        if(link!=""){
            intent.putExtra("link_url",link)
        }
        // PendingIntents are matched without comparing extras. A distinct request code per message
        // is therefore what keeps each notification's own link, since without FLAG_UPDATE_CURRENT
        // an old matching PendingIntent would keep its earlier extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.notification_channel_id) ?: ""

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this,channelId)
        notificationBuilder.mNotification.icon = R.drawable.ic_notification
        notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title)
        notificationBuilder.setAutoCancel(true)
        val notification = notificationBuilder.mNotification
        // Sound and audio attributes are set directly on the notification. On API 26 and later the
        // channel's own settings decide what is played.
        notification.sound = soundUri
        notification.audioStreamType = Notification.STREAM_DEFAULT
        notification.audioAttributes = Api21Impl.build(
            Api21Impl.setUsage(
                Api21Impl.setContentType(Api21Impl.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
                AudioAttributes.USAGE_NOTIFICATION
            )
        )
        notificationBuilder.mContentIntent = pendingIntent
        // With an empty body, only the title is shown: no content text and no big-text style.
        if (body != ""){
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body)
            val style = NotificationCompat.BigTextStyle()
            style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(body)
            notificationBuilder.setStyle(style)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //i Android O (Api 26) e superiores é necessário criar o canal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's id and its visible name come from the same string resource. Creating a
            // channel that already exists does not reset settings the user has changed.
            val channel = NotificationChannel(
                channelId,
                getString(R.string.notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }

        // notify uses the same id as the PendingIntent, so a later message with the same id
        // replaces the earlier notification.
        notificationManager.notify(id, notificationBuilder.build())
    }
}
