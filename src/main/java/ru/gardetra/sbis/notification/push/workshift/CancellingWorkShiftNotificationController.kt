/*
 * Builds the push notification about cancelled work shifts. All behaviour except the title comes
 * from BaseWorkShiftNotificationController.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс создания уведомления об отмене смен.
 *
 * @see BaseWorkShiftNotificationController родительский класс.
 */
internal class CancellingWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {
    /**
     * Plurals resource for the title, so its wording can follow a count.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_cancelling_work_shift
}
