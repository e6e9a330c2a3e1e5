/*
 * Personal consultation pushes. All behaviour, including the web viewer tap intent with its
 * main-activity fallback, comes from BaseHandlingNotificationController. Only the
 * notification_consultation plurals title is chosen here.
 */
package ru.gardetra.sbis.notification.push.handling

import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер обработки push-уведомлений о личных консультациях.
 */
class ConsultationNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?,
    docWebViewerFeature: DocWebViewerFeature
) : BaseHandlingNotificationController(context, intentProviderFactory, docWebViewerFeature) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_consultation
    }
}
