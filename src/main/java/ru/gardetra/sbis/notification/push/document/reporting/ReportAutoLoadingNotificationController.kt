/*
 * Builds notifications about automatically loaded reports. Pushes are parsed into
 * BaseDocumentPushData. A tap intent is built from docExtUuid by
 * reportAutoLoadingContentIntentFunction, which is applied first to the id and data and then to
 * the reporting action provider. When either the id or the provider is missing, no intent is
 * returned.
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

/**
 * Класс, реализующий создание нотификации по автоматически загружаемому отчёту
 * Для открытия нотификации используется интент-действие из модуля отчётности
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 *  @property intentProvider провайдер интент-действий модуля отчётности
 */
internal class ReportAutoLoadingNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    intentProvider: ReportingReportResultActionProvider?
) : BaseDocumentNotificationController<BaseDocumentPushData>(
    context = context,
    pushDataFactory = SimpleDocumentPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    /**
     * This field is nullable: the provider may be absent, and getContentIntent checks for it on
     * every call.
     */
    private val intentProvider: ReportingReportResultActionProvider? = intentProvider

    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_auto_loading

    override fun getContentIntent(data: BaseDocumentPushData): Intent? {
        // A null docExtUuid returns null silently, without the safeThrow report that is used for a
        // missing provider.
        val docExtUUID = data.docExtUuid ?: return null
        // A missing provider is reported through safeThrow with an UnsupportedOperationException
        // that names the provider class, and then null is returned.
        return if (intentProvider == null) {
            val message = "The \"" + ReportingReportResultActionProvider::class.java.name + "\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // The id and the data go in first, and the function that returns is then applied to
            // the non-null provider.
            reportAutoLoadingContentIntentFunction.invoke(docExtUUID, data).invoke(intentProvider)
        }
    }
}
