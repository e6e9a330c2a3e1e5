package ru.gardetra.sbis.pushnotification_utils.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * Каналы уведомлений (Android 8+).
 */
object NotificationChannelUtils {

    /** Поддерживает ли система каналы уведомлений. */
    @JvmStatic
    fun isSupportChannels(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Идентификатор канала приложения по имени [name]. */
    @JvmStatic
    fun buildChannelId(name: String): String = "sbis_$name"

    /** Зарегистрировать канал [channel] в системе (повторная регистрация обновляет его имя и описание). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun submitChannel(context: Context, channel: NotificationChannel) {
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    /** Открыть системные настройки уведомлений приложения. */
    @JvmStatic
    fun startNotificationChannelSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
