/*
 * Builds the push notification announcing work shifts. All behaviour except the title is inherited
 * from BaseWorkShiftNotificationController.
 */
package ru.gardetra.sbis.notification.push.workshift

import android.content.Context
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Класс создания уведомления об оповещении о сменах.
 *
 * @see BaseWorkShiftNotificationController родительский класс.
 */
internal class TransferredWorkShiftNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseWorkShiftNotificationController(context, pushIntentProviderFactory) {

    /**
     * Plurals resource for the title, so its wording can follow a count.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_transferred_work_shift
}
