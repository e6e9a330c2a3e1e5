/*
 * Reconciliation push controller for VAT reconciliation reports. All tap handling is inherited
 * from the base reconciliation controller, and it differs from the budget variant only in its
 * plural title resource.
 */
package ru.gardetra.sbis.notification.push.reconciliation

import android.content.Context
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для пушей о налоговых актах сверки
 */
internal class VATReconciliationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    docWebViewerFeature: DocWebViewerFeature
) : BaseReconciliationNotificationController(context, pushIntentProviderFactory, docWebViewerFeature) {

    /**
     * Plural title for VAT reconciliation notifications, with the form chosen by the count.
     */
    @PluralsRes
    override fun getPluralsTitleRes() = R.plurals.notification_report_vat_reconciliation
}
