/*
 * Configures the AppMarket download plugin. It exposes one feature wrapper whose factory returns a
 * single lazily created AppmarketDownloadFeature, declares no dependencies, and lazily builds the
 * TimeToShowScreenStorage from the application.
 */
package ru.gardetra.sbis.appmarket_download

import ru.gardetra.sbis.appmarket_download.contarct.AppmarketDownloadFeature
import ru.gardetra.sbis.appmarket_download.download_popup.TimeToShowScreenStorage
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Конфигурация плагина.
 */
object AppMarketDownloadPlugin : BasePlugin<Unit>() {
    private val featureLazy = lazy { AppmarketDownloadFeature() }
    /**
     * Built on first read of storage, so application is read at that moment rather than when the
     * object is initialized.
     */
    private val storageLazy = lazy { TimeToShowScreenStorage(application) }
    /**
     * The factory goes through provideFeature, so every request gets the same lazy instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(AppmarketDownloadFeature::class.java) {
        provideFeature()
    })

    internal fun provideFeature() = feature
    internal val feature: AppmarketDownloadFeature get() = featureLazy.value
    override val dependency: Dependency = Dependency.EMPTY
    internal val storage: TimeToShowScreenStorage get() = storageLazy.value

    override val customizationOptions: Unit = Unit
}
