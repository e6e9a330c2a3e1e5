/*
 * Opens a link by walking an ordered chain of producers, each looked up by class in the injected
 * map and asked in turn until one returns true. The chain is rebuilt on every call from the link's
 * host and the custom tabs setting, so the web viewer and browser tab steps appear only when they
 * apply. Only the producer that opened the link sends its analytics event, and only after it
 * succeeded.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.link_opener.analytics.Analytics
import ru.gardetra.sbis.link_opener.analytics.AnalyticsEvent
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Выбирает способ открытия ссылки. Порядок: обработчик документа в приложении, другой экран
 * приложения по адресу ссылки, для нашей ссылки - встроенный просмотр страниц, вкладка браузера
 * (если включена настройками), браузер.
 *
 * @param schemes наши хосты.
 */
internal class LinkOpenHandlerFactory @Inject constructor(
    private val context: Context,
    private val handlerProducers: Map<Class<*>, @JvmSuppressWildcards Provider<LinkOpenHandlerProducer>>,
    private val analytics: Analytics,
    private val configuration: LinkOpenerFeatureConfiguration,
    private val schemes: List<String>
) {

    /**
     * Способ открытия ссылки.
     */
    interface LinkOpenHandlerProducer {

        /**
         * Открыть ссылку [preview]; false, если этим способом её не открыть.
         */
        fun open(preview: LinkPreview, context: Context): Boolean
    }

    /**
     * Открыть ссылку [preview] первым подходящим способом; false, если ни один не подошёл.
     */
    fun open(preview: LinkPreview, context: Context = this.context): Boolean {
        // When every producer refuses, the loop ends and open returns false; a producer that
        // throws stops the chain with that exception.
        for ((producerClass, send) in chain(preview)) {
            // getValue throws NoSuchElementException for a chain class that has no provider in the
            // map; the provider is asked for an instance on each call.
            if (handlerProducers.getValue(producerClass).get().open(preview, context)) {
                send(preview)
                return true
            }
        }
        return false
    }

    private fun chain(preview: LinkPreview): List<Pair<Class<*>, (LinkPreview) -> Unit>> {
        val host = android.net.Uri.parse(preview.href).host?.lowercase().orEmpty()
        // Both sides are lowercased, and a subdomain must end with a dot plus the entry, so for
        // the entry a.b the host x.a.b matches while xa.b does not.
        val isOur = schemes.any { host == it.lowercase() || host.endsWith("." + it.lowercase()) }
        // listOfNotNull drops the disabled steps, leaving the order in-app handler, app screen,
        // web viewer, browser tab, browser.
        return listOfNotNull(
            InAppLinkOpenHandlerProducer::class.java to { p: LinkPreview -> analytics.sendEvent<AnalyticsEvent.OpenCardType>(p) },
            OtherInAppLinkOpenHandlerProducer::class.java to { p: LinkPreview -> analytics.sendEvent<AnalyticsEvent.OpenSabylink>(p) },
            if (isOur) OurLinkOpenHandlerProducer::class.java to { p: LinkPreview -> analytics.sendEvent<AnalyticsEvent.OpenWebViewType>(p) } else null,
            if (configuration.useCustomTabs) TabsLinkOpenHandlerProducer::class.java to { p: LinkPreview -> analytics.sendEvent<AnalyticsEvent.OpenCustomTabsType>(p) } else null,
            ForeignLinkOpenHandlerProducer::class.java to { p: LinkPreview -> analytics.sendEvent<AnalyticsEvent.OpenBrowserType>(p) }
        )
    }
}
