/*
 * Builds notifications about new reports for state agencies. Pushes are parsed into
 * BaseDocumentPushData. A tap intent needs two ids from the raw message, documentId and
 * sendDocumentId, and the reporting action provider turns them into an action intent tagged with
 * the notification UUID.
 */
package ru.gardetra.sbis.notification.push.document.reporting

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification.push.document.SimpleDocumentPushDataFactory
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Класс, реализующий создание уведомления о новых отчётах
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 * @param intentProvider предоставляет интент-действие для отчётов отчётности гос.организаций
 */
internal class StateAgencyReportNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    intentProvider: ReportingReportActionProvider?
) : BaseDocumentNotificationController<BaseDocumentPushData>(
    context = context,
    pushDataFactory = SimpleDocumentPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {

    private val intentProvider: ReportingReportActionProvider? = intentProvider

    override fun getPluralsTitleRes(): Int = R.plurals.notification_new_reports

    override fun getContentIntent(data: BaseDocumentPushData): Intent? {
        // The ids come from the message itself rather than from docExtUuid. If either id is null,
        // null is returned without any report.
        val documentUUID = data.message.documentId
        if (documentUUID == null) {
            return null
        }
        val extra = data.message.sendDocumentId
        if (extra == null) {
            return null
        }
        // The action is always REPORT_LETTER, and the link becomes the comment. orderId goes
        // through toUInt before it is widened to Long, so a successful conversion always lands in
        // 0..4294967295.
        return intentProvider
            ?.let { provider ->
                provider.getReportActionIntent(
                    passageId = documentUUID,
                    actionId = PushType.REPORT_LETTER.intValue,
                    orderId = extra.toUInt().toLong(),
                    comment = data.link
                ).apply {
                    // apply returns the same intent, so this extra is part of the returned result.
                    putExtra("base_notification_uuid", data.notificationUuid)
                }
            }
            ?: run {
                // This branch is reached only when intentProvider is null, because the let block
                // always yields an intent. The message goes to safeThrow, and then null is
                // returned.
                val message = "The \"${ReportingReportActionProvider::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                null
            }
    }

}
