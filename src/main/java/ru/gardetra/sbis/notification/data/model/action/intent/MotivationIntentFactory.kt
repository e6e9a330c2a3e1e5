/*
 * Builds the Intent for an incentive or penalty notification. If the data carries a news UUID, the
 * intent comes from the news activity provider. Otherwise the notification UUID becomes a document
 * model for the doc opener, and the resulting card intent is wrapped by
 * NotificationIntentUtil.markAsReadIntent. Both providers may be null, and the safely helper turns
 * a missing provider into a null result. NotificationIntentFactory.createWithFallback reacts to
 * that null by opening the plain notification card.
 */
package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsDocOpenerModel
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocPrintFormId
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

internal class MotivationIntentFactory(
    val context: Context,
    private val newsActivityProvider: NewsActivityProvider?,
    private val docOpener: DocOpener?
) : IntentFactory<MotivationIntentData> {

    override fun create(intentData: MotivationIntentData): Intent? {
        // A non-null newsUuid always takes the news branch. If newsActivityProvider is null there,
        // the result is null; the doc opener is not tried.
        return when {
            // Если передано серверное событие - публикация в ленте новостей.
            intentData.newsUuid != null -> newsActivityProvider.safely { newsIntentFunction(intentData)(it) }
            // Открытие карточек и документов.
            else -> docOpener.safely {
                // Карточка поощрения или наказания.
                val cardIntent = configureMotivationCardIntent(
                    docOpener = it,
                    context = context,
                    uuidString = intentData.notificationUUID.stringUuid,
                    webUrl = intentData.webUrl,
                    isPositive = intentData.isPositive
                )

                // cardIntent is null when the notification UUID string does not parse. The null
                // then passes straight through without the mark-as-read wrapping.
                if (cardIntent != null) {
                    NotificationIntentUtil.markAsReadIntent(
                        intent = cardIntent,
                        notificationUuid = intentData.notificationUUID
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Turns the raw notification fields into a motivation document request for the doc opener. It
     * returns null only when the UUID string cannot be parsed.
     */
    private fun configureMotivationCardIntent(
        docOpener: DocOpener,
        context: Context,
        uuidString: String,
        webUrl: String,
        isPositive: Boolean
    ): Intent? {
        // The parse failure is reported by UUIDUtils.fromString returning null, not by an
        // exception. The method stops here with null.
        val uuid = UUIDUtils.fromString(uuidString) ?: return null
        // isPositive = true selects INCENTIVE and false selects PENALTY. The document type string
        // is read from the chosen enum.
        val achievementsType = when {
            isPositive -> AchievementsType.INCENTIVE
            else -> AchievementsType.PENALTY
        }

        // The title is left empty and the web URL is passed through as the document URL.
        val docModel = MotivationDocModel(
            docUuid = uuid,
            docType = achievementsType.docType,
            docTitle = "",
            docUrl = webUrl
        )
        return docOpener.createOpenIntent(
            context,
            OpenDocByModelRequest(docModel = docModel)
        )
    }

    @Parcelize
    class MotivationDocModel(
        override val docUuid: UUID,
        override val docType: String,
        override val docUrl: String?,
        override val docTitle: String,
        override val printFormId: DocPrintFormId? = null,
        override val openFromType: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
        override val openScreenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
        override val actionSettings: AchievementsActionSettings = AchievementsActionSettings(
            showNoteAction = false,
            dialogueMode = true
        )
    ) : DocModel(), AchievementsDocOpenerModel
}

/** Фабрика интентов поощрений и взысканий над фичами зависимостей модуля. */
internal fun createMotivationIntentFactory(context: Context, dependency: NotificationDependency): MotivationIntentFactory =
    MotivationIntentFactory(context, dependency.newsActivityProvider, dependency.docOpener)

/** Результат [action] над фичей; null, если фичи нет. */
private inline fun <T : Any, R> T?.safely(action: (T) -> R?): R? = this?.let(action)

/** Интент публикации ленты новостей, на которую указывает уведомление. */
private fun MotivationIntentFactory.newsIntentFunction(intentData: MotivationIntentData): (NewsActivityProvider) -> Intent? =
    { provider -> provider.getNewsActivityIntent(context, intentData.newsUuid!!) }
