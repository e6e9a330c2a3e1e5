/*
 * Controller for video monitoring pushes. When a push carries both a start time and a camera id, a
 * tap opens the video monitoring screen at that time; otherwise it opens the main activity. The
 * screen intent comes from an optional provider, and a missing provider is reported through
 * safeThrow and also leads to the main activity. Pushes are parsed by
 * VideoMonitoringPushDataFactory and are not grouped.
 */
package ru.gardetra.sbis.notification.push.videomonitoring

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

class VideoMonitoringNotificationController(
        context: Context,
        factory: PushIntentProviderFactory?,
        private val activityProvider: VideoMonitoringIntentProvider?
) : BaseNotificationPushController<VideoMonitoringPushData>(context, VideoMonitoringPushDataFactory(), factory) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_universal
    }

    override fun createBaseIntentForSingle(data: VideoMonitoringPushData, requestCode: Int): PendingIntent? {
        var videoStartTimeIntent: Intent? = null
        // Both fields are needed. Without either one, no screen intent is built and the tap opens
        // the main activity.
        if (data.startTime != null && data.cameraId != null) {
            videoStartTimeIntent = if (activityProvider == null) {
                val text = "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(text, UnsupportedOperationException(text))
                null
            } else {
                // Missing camera or room names become empty strings, and the !! operators rely on
                // the null check of cameraId and startTime above.
                activityProvider.getVideoMonitoringActivityIntent(context,
                        data.cameraName ?: "",
                        data.roomName ?: "",
                        data.cameraId!!,
                        data.startTime!!.time,
                        0
                )
            }
        }
        return if (videoStartTimeIntent != null) {
            pushIntentHelper.createIntentWithBackStack(videoStartTimeIntent, contentCategory, requestCode)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }

    /**
     * Returning false keeps each video monitoring push out of grouping.
     */
    override fun needToGroup(): Boolean {
        return false
    }
}
