/*
 * Controller for tender pushes that keeps the tap routing of BaseTenderNotificationController and
 * sets only its own plural title resource.
 */
package ru.gardetra.sbis.notification.push.tender

import android.content.Context
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

class TenderNotificationController(
        context: Context,
        factory: PushIntentProviderFactory?,
        tenderCardActivityProvider: TenderCardActivityProvider
) : BaseTenderNotificationController(context, factory, tenderCardActivityProvider) {

    /**
     * The base controller picks the plural form from this resource.
     */
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_tender
    }
}
