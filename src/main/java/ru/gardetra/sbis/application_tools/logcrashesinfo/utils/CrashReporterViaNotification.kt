/*
 * Posts one notification per crash. Tapping it opens LogAndCrashesActivity with the crash id as
 * the CRASH_ID extra. CrashAnalytics calls report from its uncaught-exception handler with the
 * just-saved CrashInfo, before the previous handler runs.
 */
package ru.gardetra.sbis.application_tools.logcrashesinfo.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.logcrashesinfo.LogAndCrashesActivity

/**
 * Сообщает о падении уведомлением; нажатие открывает сведения о падении.
 */
internal class CrashReporterViaNotification(private val context: Context) {

    fun report(crash: CrashInfo) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating a channel with an id that
        // already exists does not add a second one, so repeating this for every crash is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.application_tools_crashes_direction_name)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a plain Context,
        // which need not be an activity.
        val intent = Intent(context, LogAndCrashesActivity::class.java)
            .putExtra(LogAndCrashesActivity.CRASH_ID, crash.id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The hash of the crash id is the request code, so different crashes get separate
        // PendingIntents that carry their own extras. On a hash match, FLAG_UPDATE_CURRENT
        // refreshes the extras. FLAG_IMMUTABLE satisfies the mutability flag that newer Android
        // versions demand.
        val pendingIntent = PendingIntent.getActivity(
            context, crash.id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_push_notification_bird)
            .setContentTitle(context.getString(R.string.application_tools_crash_info_title))
            .setContentText(crash.reason)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The same hash serves as the notification id, so each crash gets its own notification. A
        // repeated hash replaces the earlier notification.
        manager.notify(crash.id.hashCode(), notification)
    }
}

private const val CHANNEL_ID = "application_tools_crashes"
