/*
 * Pushes about items to handle. Tap behaviour, web viewer with a main-activity fallback, is
 * inherited unchanged from BaseHandlingNotificationController. This class only picks the
 * notification_handling plurals title.
 */
package ru.gardetra.sbis.notification.push.handling

import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер обработки push-уведомлений об обработке.
 */
class HandlingNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?,
    docWebViewerFeature: DocWebViewerFeature
) : BaseHandlingNotificationController(context, intentProviderFactory, docWebViewerFeature) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_handling
    }
}
