/*
 * Creates notification builders that all use one main channel. On systems with channels, that
 * channel is submitted on each call. It also defines how a shown message becomes one line of a
 * group summary.
 */
package ru.gardetra.sbis.pushnotification.controller.base.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.pushnotification.R
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import ru.gardetra.sbis.pushnotification_utils.R as UtilsR

/**
 * Построение системных уведомлений по push-сообщениям.
 */
class PushBuildingHelper(private val context: Context) {

    /** Строка сводного уведомления для данных одного сообщения. */
    fun interface LineProvider<DATA : PushData> {
        /**
         * Called once per saved message whenever a grouped controller rebuilds its summary.
         */
        fun getLine(data: DATA): CharSequence
    }

    /** Построитель уведомления в основном канале push-уведомлений. */
    fun createBuilder(title: CharSequence, text: CharSequence?): NotificationCompat.Builder {
        // On systems with channels, submitting before building means the builder's channel is
        // registered before any notification uses it.
        if (NotificationChannelUtils.isSupportChannels()) {
            NotificationChannelUtils.submitChannel(
                context,
                NotificationChannel(MAIN_CHANNEL_ID, context.getString(R.string.push_notification_main_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // Auto-cancel removes the notification from the tray when it is tapped.
        return NotificationCompat.Builder(context, MAIN_CHANNEL_ID)
            .setSmallIcon(UtilsR.drawable.push_notification_utils_push_icon_bird)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
    }

    /** Строки по умолчанию: заголовок и текст сообщения. */
    class DefaultLineProvider : LineProvider<PushData> {
        override fun getLine(data: PushData): CharSequence = "${data.title}: ${data.text.orEmpty()}"
    }

    companion object {
        /**
         * Built once from "push_main" by the channel utility.
         */
        val MAIN_CHANNEL_ID: String = NotificationChannelUtils.buildChannelId("push_main")
    }
}
