/*
 * Turns a video-monitoring event's JSON into a notification view model, leaving subclasses to name
 * the event type and create a blank model. mapViewModel first runs the parent mapping, then builds
 * a multi-line user message from the event title and time, room, workplace, camera and details. It
 * then adds an "open video" button, but only when a start time and camera id exist and an intent
 * provider was supplied. The two StringBuilder helpers share one rule: each piece is separated
 * from the previous one by a newline, and empty pieces are dropped.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.videomonitoring

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.videomonitoring.VideoMonitoringNotificationVM
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider

/**
 * Маппер для моделей данных система оповещения событий "Видеомониторинг".
 */
internal abstract class VideoMonitoringNotificationVMMapper<T : VideoMonitoringNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val intentProvider: VideoMonitoringIntentProvider?
) : BaseNotificationVMMapper<T>(context, syncType, singleMode) {

    /* Id строкового ресурса наименования типа события */
    @StringRes
    abstract fun getEventTypeNameRes(): Int

    /**
     * Every video-monitoring event has the same header title; the JSON and the model are ignored.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        return mContext.getString(R.string.notification_status_title_video_monitoring)
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // The room and camera names are also passed on as the title and subtitle of the opened
        // screen.
        val roomName = jsonViewModel.getAsString("roomName", "")
        val cameraName = jsonViewModel.getAsString("cameraName", "")
        val notificationDate = getDate(jsonViewModel, "eventTime")
        val videoFragmentStartDate = getDate(jsonViewModel, "startTime")
        val cameraId = jsonViewModel.getAsLong("cameraId")
        // Example: with room "Hall", camera "Cam1" and no workplace or details, the result is the
        // title and time, then "<room label>: Hall", then "<camera label>: Cam1", on three lines.
        val userMessage = StringBuilder().appendTitleWithDate(getEventTypeNameRes(), notificationDate)
            .appendLabeledLine(R.string.notification_list_video_monitoring_room, roomName)
            .appendLabeledLine(R.string.notification_list_video_monitoring_workplace, jsonViewModel.getAsString("workplace"))
            .appendLabeledLine(R.string.notification_list_video_monitoring_camera, cameraName)
            .appendLabeledLine(text = jsonViewModel.getAsStringNonEmpty("details"))
            .toString()
        vm.userMessage = userMessage
        // The button is set only when an action exists; its Runnable runs later on click and
        // starts the activity from mContext.
        createOpenActivityAction(cameraName!!, roomName!!, videoFragmentStartDate, cameraId)?.let {
            vm.button = NotificationButtonVM(mContext.getString(R.string.notification_list_video_monitoring_btn), it)
        }
    }

    private fun createOpenActivityAction(title: String, subtitle: String, date: Date?, cameraId: Long): Runnable? {
        // Without a fragment start time or a real camera id (-1 means none), there is nothing to
        // open, so no button is made.
        if (date == null || cameraId == -1L) return null
        // Copied into a local value so that the non-null check holds inside the Runnable.
        val videoMonitoringIntentProvider = intentProvider
        if (videoMonitoringIntentProvider != null) {
            return Runnable {
                val intent = videoMonitoringIntentProvider.getVideoMonitoringActivityIntent(mContext, title, subtitle, cameraId, date.time, 0)
                mContext.startActivity(intent)
            }

        }
        val errorMsg = "The \"${VideoMonitoringIntentProvider::class.java.name}\" is null, action unavailable!"
        // Hands the message and the exception to safeThrow; if that returns, null is returned and
        // the model gets no button.
        errorMsg.safeThrow(UnsupportedOperationException(errorMsg))
        return null
    }

    /**
     * Always appends the title; the time is added after a space only when the date is present and
     * formatting gives a non-null string.
     */
    private fun StringBuilder.appendTitleWithDate(@StringRes title: Int, date: Date?): StringBuilder {
        append(mContext.getString(title))
        if (date != null) {
            DateFormatUtils.format(date, "dd.MM.yy HH:mm:ss")?.let {
                append(" $it")
            }
        }
        return this
    }

    /**
     * Skips the call entirely when text is null or empty, adding no newline and no orphan label;
     * the label is optional, as for details.
     */
    private fun StringBuilder.appendLabeledLine(@StringRes label: Int? = null, text: String?): StringBuilder {
        if (!text.isNullOrEmpty()) {
            // Keeps the first line free of a leading newline.
            if (isNotEmpty()) {
                append("\n")
            }
            label?.let {
                append(mContext.getString(it) + ": ")
            }
            append(text)
        }
        return this
    }
}
