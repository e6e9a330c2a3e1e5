/*
 * Plugin object that publishes the link opener's features to the plugin system and wires in what
 * it needs from other plugins. The dependency block stores providers for the common component
 * (required) and for the decorated-link and web-viewer features (optional). dependencyImpl reads
 * through those providers only when the Dagger component asks for them. Every published feature
 * goes through the single features object, whose getters fetch from the component, built on first
 * use and cached.
 */
package ru.gardetra.sbis.link_opener

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.link_opener.di.DaggerLinkOpenerSingletonComponent
import ru.gardetra.sbis.link_opener.di.LinkOpenerSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Плагин открытия ссылок: контроллер открытия, регистрация обработчиков ссылок, их создание и
 * ссылка, отложенная до входа.
 */
object LinkOpenerPlugin : BasePlugin<LinkOpenerFeatureConfiguration>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>? = null
    private var webViewerFeatureProvider: FeatureProvider<WebViewerFeature>? = null

    private var componentCache: LinkOpenerSingletonComponent? = null

    /** Компонент модуля; один на приложение. */
    internal val component: LinkOpenerSingletonComponent
        /**
         * Reuses the cached component only while it was built with the same application context
         * instance. Otherwise a new component is created from the application, dependencyImpl and
         * customizationOptions, then cached. The getter is synchronized so concurrent first calls
         * do not build two components.
         */
        @Synchronized get() = componentCache?.takeIf { it.getContext() === application }
            ?: DaggerLinkOpenerSingletonComponent.factory().create(application, dependencyImpl, customizationOptions)
                .also { componentCache = it }

    /**
     * Each property reads its provider at call time, so it works only after the dependency
     * callbacks have run; the required common provider is lateinit and throws if read earlier.
     */
    private val dependencyImpl = object : LinkOpenerDependency {
        // The decorator feature is optional, so reading this without it registered fails with
        // IllegalStateException from checkNotNull.
        override val linkDecoratorServiceRepository: LinkDecoratorServiceRepository
            get() = checkNotNull(decoratedLinkFeatureProvider) { "DecoratedLinkFeature is not registered" }
                .get().linkDecoratorServiceRepository

        override val networkUtils: NetworkUtils
            get() = commonSingletonComponentProvider.get().networkUtils

        // Null when no web viewer feature is registered, or when it returns no intent.
        override fun getWebViewerIntent(context: Context, url: String): Intent? =
            webViewerFeatureProvider?.get()?.getDocumentViewerActivityIntent(context, url, null)
    }

    private val features = object :
        OpenLinkController.Provider,
        LinkOpenHandlerCreator.Provider,
        LinkOpenerRegistrar.Provider,
        LinkOpenerPendingLinkFeature.Provider {
        override fun getOpenLinkController(): OpenLinkController = component.getOpenLinkController()
        override val linkOpenerHandlerCreator: LinkOpenHandlerCreator get() = component.getLinkOpenHandlerCreator()
        override val linkOpenerRegistrar: LinkOpenerRegistrar get() = component.getLinkOpenerRegistrar()
        override val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature
            get() = component.getLinkOpenerPendingLinkFeature()
    }

    /**
     * All four wrappers hand out the same features object, each under a different provider
     * interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(OpenLinkController.Provider::class.java) { features },
        FeatureWrapper(LinkOpenHandlerCreator.Provider::class.java) { features },
        FeatureWrapper(LinkOpenerRegistrar.Provider::class.java) { features },
        FeatureWrapper(LinkOpenerPendingLinkFeature.Provider::class.java) { features }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(DecoratedLinkFeature::class.java) { decoratedLinkFeatureProvider = it }
        .optional(WebViewerFeature::class.java) { webViewerFeatureProvider = it }
        .build()

    override val customizationOptions: LinkOpenerFeatureConfiguration = LinkOpenerFeatureConfiguration()
}
