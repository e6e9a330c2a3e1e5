package ru.gardetra.sbis.link_opener.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent.OpenBrowserType
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent.OpenCardType
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent.OpenCustomTabsType
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent.OpenSabylink
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent.OpenWebViewType
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Фасад для отправки событий аналитики в Firebase.
 *
 * @property firebase реализация классического клиента Firebase для аналитики.
 *
 * @constructor Конструктор по зависимостям.
 */
class Analytics
constructor(
    @PublishedApi internal val firebase: FirebaseAnalytics
){

    /**
     * @constructor Конструктор по контексту.
     *
     * @param context контекст приложения.
     */
    @Inject
    constructor(
        context: Context
    ) : this(FirebaseAnalytics.getInstance(context))

    /**
     * Отправить событие аналитики.
     *
     * В случае неизвестного типа событию бросит исключение.
     *
     * @param preview данные для отправки в аналитику.
     *
     * @param T тип события для аналитики.
     */
    inline fun <reified T : AnalyticsEvent> sendEvent(preview: LinkPreview) {
        // Matches the exact class of T, so a subclass of a listed type or any other AnalyticsEvent
        // falls through to the exception. Each call sends a new event instance.
        val event : AnalyticsEvent = when (T::class) {
            OpenCardType::class -> OpenCardType()
            OpenSabylink::class -> OpenSabylink()
            OpenCustomTabsType::class -> OpenCustomTabsType()
            OpenWebViewType::class -> OpenWebViewType()
            OpenBrowserType::class -> OpenBrowserType()
            else -> throw IllegalArgumentException("Unknown analytics event type ${T::class.java.simpleName}")
        }
        // Kotlin's toString() on a nullable value yields the text "null", so a missing type is
        // sent as that string rather than omitted.
        with(event) {
            docType = preview.docType.toString()
            docSubtype = preview.docSubtype.toString()
        }
        // The bundle is built only after docType and docSubtype are set, because toBundle reads
        // those fields at call time.
        firebase.logEvent(event.key, event.toBundle())
    }

    /**
     * Сконвертировать тип события в [Bundle] для отправки в аналитику.
     *
     * @return [Bundle]
     */
    fun AnalyticsEvent.toBundle() : Bundle =
        Bundle().apply {
            putString(DOC_TYPE, docType)
            putString(DOC_SUBTYPE, docSubtype)
        }

    /**
     * Дефолты для работы с аналитикой.
     */
    private companion object Defaults {
        /**
         * Ключ для аналитики Firebase для хранения типа документа.
         */
        private const val DOC_TYPE = "link_opener_doc_type"

        /**
         * Ключ для аналитики Firebase для хранения подтипа документа.
         */
        private const val DOC_SUBTYPE = "link_opener_doc_subtype"
    }
}
