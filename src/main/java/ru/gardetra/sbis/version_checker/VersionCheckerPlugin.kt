/*
 * Wires the version checker into the plugin system. It declares the features it requires
 * (settings, API service, network utilities) and an optional web viewer, and exposes a dispatcher
 * provider and an intent provider taken from its Dagger component. The dependency callbacks store
 * providers, and initialize() wraps them in a VersioningDependency and prepares the dispatcher and
 * a lazily built component. The exposed features therefore work only after initialize() has run.
 */
package ru.gardetra.sbis.version_checker

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.contract.WebViewerFeatureProvider
import ru.gardetra.sbis.version_checker.di.singleton.DaggerVersioningSingletonComponent
import ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker_decl.VersioningDispatcher
import ru.gardetra.sbis.version_checker_decl.VersioningIntentProvider
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Плагин проверки версии приложения: диспетчер проверки на экранах и экран обязательного обновления.
 */
object VersionCheckerPlugin : BasePlugin<VersionCheckerCustomizationOptions>() {

    /**
     * Each of these is filled by its require callback in dependency; as with any lateinit, reading
     * one before its callback has run throws.
     */
    private lateinit var settingsProvider: FeatureProvider<VersioningSettings.Provider>
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    /**
     * Stays null when no web viewer feature is supplied, and then getWebViewerFeatureProvider()
     * returns null.
     */
    private var webViewerProvider: FeatureProvider<WebViewerFeatureProvider>? = null

    /**
     * Lazy, so the Dagger graph is built on the first getVersioningComponent() call rather than
     * inside initialize().
     */
    private lateinit var component: Lazy<VersioningSingletonComponent>

    private lateinit var dispatcher: VersioningDispatcherImpl

    /** Компонент модуля; собирается при первом обращении. */
    fun getVersioningComponent(): VersioningSingletonComponent = component.value

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VersioningDispatcher.Provider::class.java) {
            object : VersioningDispatcher.Provider {
                /**
                 * The getter reads dispatcher on each access; reading it before initialize() has
                 * assigned it throws.
                 */
                override val versioningDispatcher: VersioningDispatcher get() = dispatcher
            }
        },
        FeatureWrapper(VersioningIntentProvider::class.java) { getVersioningComponent().getVersionManager() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(VersioningSettings.Provider::class.java) { settingsProvider = it }
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .optional(WebViewerFeatureProvider::class.java) { webViewerProvider = it }
        .build()

    override val customizationOptions = VersionCheckerCustomizationOptions()

    override fun initialize() {
        val dependency = object : VersioningDependency {
            // Every getter asks its provider again on each access instead of keeping the value
            // seen at initialize() time.
            override val versioningSettings get() = settingsProvider.get().versioningSettings
            override val apiService get() = apiServiceProvider.get().apiService()
            override val networkUtils get() = networkUtilsProvider.get()
            override fun getWebViewerFeatureProvider() = webViewerProvider?.get()
        }
        dispatcher = VersioningDispatcherImpl()
        component = lazy { DaggerVersioningSingletonComponent.factory().create(application, dependency) }
    }
}
