/*
 * Turns each incoming push message into a system notification that opens MainActivity when tapped.
 * On every message it first decodes the optional Base64 JSON payload into a
 * NotificationInfoViewEntity. It then builds a PendingIntent whose extras carry that entity, and
 * finally builds and posts the notification with that intent attached. The decoded entity and the
 * PendingIntent are held in fields, so the three steps must run in that order.
 */
package com.pelvovio.ced.newipasen.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvovio.ced.commons.json.MoshiJsonParser
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var messagingServiceInterface: MessagingServiceInterface? = null
    }

    private var notificationInfoViewEntity: NotificationInfoViewEntity? = null
    private var notificationManager: NotificationManager? = null
    private  var pendingIntent: PendingIntent? = null

    private val jsonParser = MoshiJsonParser()

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Decoding must come before the intent step, which reads notificationInfoViewEntity. The
        // intent must also exist before the notification is built so that it can be attached.
        decodeRemoteMessage(remoteMessage)
        creatingpendingIntent()
        creteChanelNotification(remoteMessage)
    }

    private fun creteChanelNotification(remoteMessage: RemoteMessage) {
        val builder = NotificationCompat.Builder(applicationContext, KEY_DEFAULT_NOTIFICATION_CHANNEL_ID)
            .apply {
                setContentTitle(getString(R.string.notification_title_config_channel))
                setSmallIcon(R.drawable.icon_notification_new)
                setContentText(remoteMessage.data[KEY_MESSAGE])
                setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.data[KEY_MESSAGE]))
                setDefaults(NotificationCompat.DEFAULT_ALL)
                setAutoCancel(true)
                setColor(resources.getColor(R.color.colorPrimary))
                setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.icon_notification_new))
            }
        // Channels exist only from Android O onward, and registering the same channel id again
        // does not create a second channel, so doing this on every message adds nothing new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(KEY_DEFAULT_NOTIFICATION_CHANNEL_ID, KEY_NOTIFICATION_TITLE_CONFIG_CHANNEL_ID, importance)
                .apply {
                    description = getString(R.string.notification_descriptions_config_chanel)
                    enableVibration(true)
                    // Vibration pattern values alternate off and on durations in milliseconds,
                    // starting with a pause.
                    vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
            notificationManager?.createNotificationChannel(channel)
        }

        pendingIntent?.let {
            builder.setContentIntent(it)
        }

        // The fixed id 1002 means each new message replaces the notification already showing
        // instead of stacking beside it.
        notificationManager?.notify(1002, builder.build())
    }

    private fun decodeRemoteMessage(remoteMessage: RemoteMessage) {
        // The entity is cleared first so that a message with a missing or undecodable link never
        // reuses the previous message's data.
        notificationInfoViewEntity = null
        val enlace = remoteMessage.data[KEY_ENLACE]
        if (!enlace.isNullOrEmpty()) {
            try {
                // Malformed Base64 or JSON lands in the catch below. The entity then stays null
                // and the notification is still posted, just without navigation data.
                val decodedBytes = Base64.decode(enlace, Base64.DEFAULT)
                val decodedString = String(decodedBytes, Charsets.UTF_8)
                notificationInfoViewEntity = jsonParser.fromJson2(decodedString, NotificationInfoViewEntity::class.java)

            }catch (e: Exception){
                e.printStackTrace()
                Log.e("MyFirebaseService", getString(R.string.error_notification) + e.message)
            }

        } else Log.e("MyFirebaseService", getString(R.string.empty_notification))
    }

    private fun creatingpendingIntent() {
        // With a null entity all three extras are null, so MainActivity receives the tap without
        // screen or enrollment info.
        val optrendingIntent = Intent(this, MainActivity::class.java).apply {
            putExtra(KEY_EXTRA_CONFIG_PENDING_INTENT, notificationInfoViewEntity)
            putExtra(KEY_EXTRA_NOTIFICATION_SCREEN_CONFIG, notificationInfoViewEntity?.tipo_notificacion)
            putExtra(KEY_EXTRA_NOTIFICATION_ENROLLMENT_CONFIG, notificationInfoViewEntity?.x_matricula)
        }

        // Android 12 and later require an explicit mutability flag. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its extras, so a tap always
        // carries the latest message's data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this@MyFirebaseMessagingService,
                0, optrendingIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        } else {
            pendingIntent = PendingIntent.getActivity(
                this@MyFirebaseMessagingService,
                0, optrendingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    interface MessagingServiceInterface{
        fun listernerReceived(notificationInfoViewEntity : NotificationInfoViewEntity)
    }
}
