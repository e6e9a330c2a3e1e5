/*
 * Runs a started, unbound service that moves itself into the foreground with an ongoing,
 * minimal-importance notification, so the process stays alive while a user preference is on. The
 * companion's update reads that preference through isEnabled, then either starts the service as a
 * foreground service or stops it. onStartCommand registers the channel where channels exist,
 * builds a notification that opens the main activity, and calls startForeground. Nothing here
 * listens for changes to the preference, so update has to be called again each time it changes.
 */
package ru.gardetra.sbis.pushnotification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.pushnotification.R
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import ru.gardetra.sbis.pushnotification_utils.R as UtilsR

/**
 * Служба с постоянным уведомлением, которая держит приложение запущенным, чтобы push-уведомления
 * доходили без задержек. Включается настройкой [getPreferenceKey].
 */
class KeepAliveForegroundService : Service() {

    /**
     * Binding is refused, so clients can only start and stop the service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The channel has to exist before anything is posted to it on Android 8+. Submitting it on
        // every start is harmless, because registering it again only updates the name and
        // description.
        if (NotificationChannelUtils.isSupportChannels()) {
            NotificationChannelUtils.submitChannel(
                this,
                NotificationChannel(CHANNEL_ID, getString(R.string.push_notification_stable_notification_title), NotificationManager.IMPORTANCE_MIN)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(UtilsR.drawable.push_notification_utils_push_icon_bird)
            .setContentTitle(getString(R.string.push_notification_stable_notification_title))
            .setContentIntent(PushIntentHelper(this).createMainActivityPendingIntent(StableNotificationContentCategory, NOTIFICATION_ID))
            .setOngoing(true)
            .build()
        // A service started through startForegroundService has to call startForeground promptly,
        // so this runs on every start command. START_STICKY makes the system recreate the service
        // after killing it, which is why the intent parameter is nullable.
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    companion object {
        /**
         * The same id is also passed as the request code of the content pending intent.
         */
        private const val NOTIFICATION_ID = Int.MAX_VALUE
        private val CHANNEL_ID = NotificationChannelUtils.buildChannelId("stable_push_service")

        @JvmStatic
        fun getPreferenceKey(context: Context): String =
            context.getString(UtilsR.string.push_notification_utils_settings_stable_push_service_key)

        @JvmStatic
        fun isEnabled(context: Context): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(getPreferenceKey(context), context.resources.getBoolean(R.bool.push_notification_default_stable_push_service_enabled))

        /** Запустить или остановить службу по настройке. */
        @JvmStatic
        fun update(context: Context) {
            val intent = Intent(context, KeepAliveForegroundService::class.java)
            // The intent is built the same way for both branches, so stopService targets the
            // instance that startForegroundService created.
            if (isEnabled(context)) ContextCompat.startForegroundService(context, intent) else context.stopService(intent)
        }
    }
}
