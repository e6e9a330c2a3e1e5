/*
 * Controller for violation pushes. A tap opens the violation screen for the pushed violation id,
 * which is built by an optional provider and placed on a back stack. When the provider is absent,
 * this is reported through safeThrow and the tap falls back to the main activity, so a pending
 * intent is always returned.
 */
package ru.gardetra.sbis.notification.push.violation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

class ViolationNotificationController(
        context: Context,
        factory: PushIntentProviderFactory?,
        private val violationActivityProvider: ViolationActivityProvider?
): BaseNotificationPushController<ViolationPushData>(context, ViolationPushDataFactory(), factory) {

    override fun getPluralsTitleRes(): Int = R.plurals.notification_violations

    override fun createBaseIntentForSingle(data: ViolationPushData, requestCode: Int): PendingIntent {
        val intent: Intent? = if (violationActivityProvider == null) {
            val text = "The \"${ViolationActivityProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(text, UnsupportedOperationException(text))
            null
        } else {
            violationActivityProvider.getViolationActivityIntent(context, data.violationId)
        }
        // The intent is null only when the provider was missing.
        return if (intent != null) {
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }
}
