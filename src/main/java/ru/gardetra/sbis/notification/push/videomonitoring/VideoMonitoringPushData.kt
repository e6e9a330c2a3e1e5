/*
 * Reads video-monitoring fields from the push view model: camera id and name, room name, and the
 * start of the video fragment as a Date. Absent keys become null, so callers can tell a missing
 * value from a real one.
 */
package ru.gardetra.sbis.notification.push.videomonitoring

import java.util.Date
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные пуша видеонаблюдения: камера, помещение и начало фрагмента видео.
 */
class VideoMonitoringPushData(message: PushNotificationMessage) : NotificationPushData(message) {

    /**
     * has() is checked so that a missing key yields null rather than the -1 fallback; a message
     * that actually carries -1 still gives -1.
     */
    val cameraId: Long? = viewModel.optLong("cameraId", -1L).takeIf { viewModel.has("cameraId") }

    /**
     * An empty camera name is treated as absent and becomes null.
     */
    val cameraName: String? = viewModel.optString("cameraName").ifEmpty { null }

    /**
     * An empty room name is treated as absent and becomes null.
     */
    val roomName: String? = viewModel.optString("roomName").ifEmpty { null }

    /** Начало фрагмента видео (время в миллисекундах). */
    val startTime: Date? = viewModel.optLong("startTime", -1L).takeIf { viewModel.has("startTime") }?.let(::Date)
}

/** Разбирает пуш видеонаблюдения в [VideoMonitoringPushData]. */
class VideoMonitoringPushDataFactory : PushDataFactory<VideoMonitoringPushData> {

    /**
     * All parsing is done by the VideoMonitoringPushData constructor.
     */
    override fun create(message: PushNotificationMessage): VideoMonitoringPushData = VideoMonitoringPushData(message)
}
