/*
 * Exposes the web viewer feature to the plugin system through a Dagger singleton component. The
 * component is built lazily from an empty WebViewerDependency implementation. The same instance
 * serves both the api feature wrapper and getWebViewerComponent.
 */
package ru.gardetra.sbis.webviewer

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature
import ru.gardetra.sbis.webviewer.di.DaggerWebViewerSingletonComponent
import ru.gardetra.sbis.webviewer.di.WebViewerSingletonComponent

/**
 * Плагин встроенного веб-просмотрщика.
 */
object WebViewerPlugin : BasePlugin<Unit>() {

    /**
     * Created on first access, whether that comes from the api lambda or from
     * getWebViewerComponent, so both share one component and one feature singleton.
     */
    private val component: WebViewerSingletonComponent by lazy {
        DaggerWebViewerSingletonComponent.factory().create(object : WebViewerDependency {})
    }

    /**
     * The feature is read inside a lambda, so building the component waits until the wrapper
     * invokes that lambda.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WebViewerFeature::class.java) { component.webViewerFeature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    /** Компонент веб-просмотрщика. */
    fun getWebViewerComponent(): WebViewerSingletonComponent = component
}
