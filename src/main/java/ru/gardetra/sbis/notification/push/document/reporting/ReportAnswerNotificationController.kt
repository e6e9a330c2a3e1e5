/*
 * Builds notifications about an answer to a previously sent report. Each push is parsed into
 * BaseDocumentPushData, and its docExtUuid decides both whether a card can be opened and which
 * intent a tap uses. The intent comes from reportAnswerContentIntentFunction applied to the
 * reporting module's action provider, and a missing provider is reported through safeThrow.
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
 * Класс, реализующий создание уведомления о пришедшем ответе по ранее отправленному отчёту.
 *
 * @param context контекст приложения
 * @param pushIntentProviderFactory фабрика поставщика интента нотификационного пуша
 * @param intentProvider поставщик интентов модуля отчётности
 */
internal class ReportAnswerNotificationController constructor(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    intentProvider: ReportingReportResultActionProvider?
) : BaseDocumentNotificationController<BaseDocumentPushData>(
    context = context,
    pushDataFactory = SimpleDocumentPushDataFactory(),
    pushIntentProviderFactory = pushIntentProviderFactory
) {
    private val intentProvider: ReportingReportResultActionProvider? = intentProvider

    override fun getPluralsTitleRes(): Int = R.plurals.notification_report_answer

    /**
     * Both a null and an empty docExtUuid block opening the card.
     */
    override fun canOpenCard(model: BaseDocumentPushData): Boolean = !model.docExtUuid.isNullOrEmpty()

    override fun getContentIntent(data: BaseDocumentPushData): Intent? {
        // Only a null docExtUuid stops here. An empty one goes on to the provider, even though
        // canOpenCard already rejects it.
        val docExtUUID = data.docExtUuid ?: return null
        return if (intentProvider == null) {
            val message = "The \"" + ReportingReportResultActionProvider::class.java.name + "\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            // The function is curried: given the id and the data, it returns a function that takes
            // the non-null provider and yields the intent.
            reportAnswerContentIntentFunction.invoke(docExtUUID, data).invoke(intentProvider)
        }
    }
}
