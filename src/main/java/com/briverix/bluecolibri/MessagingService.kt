package com.briverix.bluecolibri

import A.l_2
import A.m_2
import A.n_2
import F3.u_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import j3.k_2
import j3.p_2
import j3.t_2

class MessagingService: FirebaseMessagingService() {

    val logTag = "MessagingService"

    override fun c(remoteMessage: t_2) {

        val TAG = logTag

        try {
            val id = (Math.abs(remoteMessage.c()) % 1000000000).toInt()

            if (remoteMessage.p == null) {
                if (p_2.o(remoteMessage.n)) {
                    remoteMessage.p = k_2(p_2(remoteMessage.n))
                }
            }
            val payLoad = remoteMessage.p
            if (payLoad != null) {
                var title = payLoad.a as String?
                var body = payLoad.b as String?

                Log.d(TAG, "Message Notification Body: " + body)
                if (!remoteMessage.b().isEmpty()) {

                    Log.d(TAG, "Message data payload: " + remoteMessage.b())
                    title = title ?: ""
                    body = body ?: ""
                    val map = remoteMessage.b()
                    val linkValue = if (map is u_2) {
                        map.b()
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
            Log.e(TAG,e.toString())
        }
    }

    override fun d(token: String) {
    }

    fun showNotification(
        title: String,
        body: String,
        link: String,
        id :Int
    ){

        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        if(link!=""){
            intent.putExtra("link_url",link)
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.notification_channel_id) ?: ""

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = n_2(this,channelId)
        notificationBuilder.s.icon = R.drawable.ic_notification
        notificationBuilder.e = n_2.b(title)
        notificationBuilder.c(true)
        val notification = notificationBuilder.s
        notification.sound = soundUri
        notification.audioStreamType = -1
        notification.audioAttributes = m_2.a(
            m_2.e(
                m_2.c(m_2.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
                AudioAttributes.USAGE_NOTIFICATION
            )
        )
        notificationBuilder.g = pendingIntent
        if (body != ""){
            notificationBuilder.f = n_2.b(body)
            val style = l_2()
            style.o = n_2.b(body)
            notificationBuilder.d(style)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //i Android O (Api 26) e superiores é necessário criar o canal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(id, notificationBuilder.a())
    }
}
