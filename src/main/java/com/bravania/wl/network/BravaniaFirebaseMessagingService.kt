/*
 * Turns incoming data messages whose "body_loc_key" resolves to PushNotification.ODOMETER into a
 * tappable system notification that opens MainActivity with the message's sessionId attached.
 * onMessageReceived builds the launch intent, wraps it in a PendingIntent, builds the
 * notification, creates its channel on Android 8.0 and later, and then posts it. Every other
 * message type is logged and dropped. onNewToken only logs that a token arrived.
 */
package com.bravania.wl.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bravania.bp.R
import com.bravania.wl.domain.PushNotification
import com.bravania.wl.ui.MainActivity
import qi.Logger2

class BravaniaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages that carry only a notification payload have an empty data map and are skipped
        // here.
        if (remoteMessage.data.isNotEmpty()) {
            Logger2.instance.log("BravaniaFirebaseMessagingService: message received ${remoteMessage.data}")
            val msgType = remoteMessage.data["body_loc_key"]
            // A missing key, or a type that does not resolve to ODOMETER, falls into the else
            // branch, so nothing is shown.
            when (PushNotification.map[msgType]) {
                PushNotification.ODOMETER -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK
                    // replaces any existing task so MainActivity starts with these extras.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val sessionId = remoteMessage.data["sessionId"]
                    intent.putExtra("type", "ODOMETER_PROMPT")
                    intent.putExtra("sessionId", sessionId)

                    val title = getString(R.string.ODOMETER_PROMPT)
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its
                    // extras are overwritten with the latest sessionId. FLAG_IMMUTABLE is required
                    // when targeting Android 12 and later.
                    val pendingIntent = PendingIntent.getActivity(
                        this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val channelId = "channel_odometer"
                    val channelName = "Odometer Channel"

                    val builder = NotificationCompat.Builder(this, channelId)
                    builder.setSmallIcon(R.drawable.notification_icon)
                    builder.setContentTitle(title)
                    builder.color = resources.getColor(R.color.colorPrimary)
                    builder.priority = NotificationCompat.PRIORITY_DEFAULT
                    builder.setContentIntent(pendingIntent)
                    builder.setAutoCancel(true)

                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Channels exist only from Android 8.0 onward. Creating a channel whose id
                    // already exists leaves it unchanged, so repeating this on every message does
                    // not duplicate it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel =
                            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(channel)
                        builder.setChannelId(channelId)
                    }
                    // The fixed id 1 makes each new odometer notification replace the previous one
                    // instead of stacking.
                    notificationManager.notify(1, builder.build())
                }
                else -> Unit
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger2.instance.log("BravaniaFirebaseMessagingService: refreshed token")
    }

    companion object
}
