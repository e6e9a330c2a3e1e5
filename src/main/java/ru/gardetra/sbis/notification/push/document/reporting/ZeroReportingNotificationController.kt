/*
 * Builds notifications for zero-reporting pushes on top of the base document controller, which
 * parses each message with the simple document data factory. It supplies only a plural title
 * resource and declines to provide a content intent, so the base controller decides what a tap
 * does.
 */
package ru.gardetra.sbis.notification.push.document.reporting

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification.push.document.SimpleDocumentPushDataFactory

/**
 * Контроллер пушей о нулевой отчётности: документа для открытия нет, нажатие открывает главный экран.
 */
internal class ZeroReportingNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseDocumentNotificationController<BaseDocumentPushData>(context, SimpleDocumentPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Plural string resource for the notification title; the base controller picks the quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_zero

    /**
     * Null means there is no document screen to open for this push, so the tap behaviour is left
     * to the base controller.
     */
    override fun getContentIntent(data: BaseDocumentPushData): Intent? = null
}
