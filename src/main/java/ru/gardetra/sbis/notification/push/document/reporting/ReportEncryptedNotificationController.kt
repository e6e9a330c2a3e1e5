/*
 * Builds notifications about encrypted reports. Pushes become BaseDocumentPushData, and inbox
 * lines are supplied by AlertLineProvider. A tap intent is produced from docExtUuid by
 * reportEncryptedContentIntentFunction together with the reporting action provider. A card opens
 * only for a non-empty docExtUuid, and a missing provider is reported through safeThrow.
 */
package ru.gardetra.sbis.notification.push.document.reporting

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData
import ru.gardetra.sbis.notification.push.document.SimpleDocumentPushDataFactory
import ru.gardetra.sbis.pushnotification.controller.base.helper.AlertLineProvider
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper

/**
 * Класс, реализующий создание уведомления о зашифрованном отчёте
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 * @param intentProvider предоставляет интент-действие для отчётов
 */
internal class ReportEncryptedNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    intentProvider: ReportingReportResultActionProvider?
) : BaseDocumentNotificationController<BaseDocumentPushData>(
    context = context,
    pushDataFactory = SimpleDocumentPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {

    private val intentProvider: ReportingReportResultActionProvider? = intentProvider

    /**
     * Lines for the inbox style come from AlertLineProvider. The contravariant "in" type lets a
     * line provider for any supertype of BaseDocumentPushData serve here.
     */
    override fun createInboxLineProvider(): PushBuildingHelper.LineProvider<in BaseDocumentPushData> = AlertLineProvider()

    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_encrypted

    /**
     * Both null and empty ids are rejected here.
     */
    override fun canOpenCard(model: BaseDocumentPushData): Boolean = !(model.docExtUuid.isNullOrEmpty())

    override fun getContentIntent(data: BaseDocumentPushData): Intent? {
        // Only a null id returns early; an empty docExtUuid still goes on to the provider.
        val docExtUUID = data.docExtUuid ?: return null
        return if (intentProvider == null) {
            val message = "The \"${ReportingReportResultActionProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // The intent function first takes the id and the data, and the function it returns is
            // then applied to the non-null provider.
            reportEncryptedContentIntentFunction.invoke(docExtUUID, data).invoke(intentProvider)
        }
    }

}
