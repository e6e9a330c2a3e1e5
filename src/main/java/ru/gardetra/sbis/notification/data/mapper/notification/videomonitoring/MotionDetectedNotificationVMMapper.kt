/*
 * Supplies the two pieces the video-monitoring mapper leaves open for a motion-detected event: the
 * string resource that opens the user message and a blank view model built from a uuid. Parsing,
 * the header and the camera button all come from the parent class.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.videomonitoring.MotionDetectedNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Маппер модели событий "Зарегистрированы действия" системы оповещения.
 */
internal class MotionDetectedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    intentProvider: VideoMonitoringIntentProvider?
) : VideoMonitoringNotificationVMMapper<MotionDetectedNotificationVM>(context, syncType, singleMode, intentProvider) {

    /**
     * Becomes the first words of the user message; the parent appends the event time after it.
     */
    override fun getEventTypeNameRes(): Int = R.string.notification_status_title_motion_detected

    /**
     * Gives the parent an empty model keyed by uuid, which mapViewModel then fills.
     */
    override fun createBlank(uuid: String): MotionDetectedNotificationVM  = MotionDetectedNotificationVM(uuid)
}
