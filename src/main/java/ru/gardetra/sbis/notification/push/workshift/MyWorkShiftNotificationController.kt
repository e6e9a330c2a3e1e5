/*
 * Builds the push notification about the user's existing work shifts. All behaviour except the
 * title is inherited from the base work-shift controller.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс создания уведомления о существующих сменах.
 *
 * @see BaseWorkShiftNotificationController родительский класс.
 */
internal class MyWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {
    /**
     * Plurals resource for the title, so its wording can follow a count.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_my_work_shift
}
