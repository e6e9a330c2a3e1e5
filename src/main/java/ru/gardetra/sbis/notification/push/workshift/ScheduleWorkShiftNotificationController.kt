/*
 * Builds the push notification about schedules. All behaviour except the title is inherited from
 * BaseWorkShiftNotificationController.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс создания уведомления о графиках.
 *
 * @see BaseWorkShiftNotificationController родительский класс.
 */
internal class ScheduleWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    /**
     * Plurals resource for the title, so its wording can follow a count.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_schedule_work_shift
}
