/*
 * Registers DocWebViewerFeature as the plugin's API and WebViewerFeature as its requirement, whose
 * provider the require callback stores. The Dagger component is built lazily on first access to
 * component. It gets a dependency object that forwards every WebViewerFeature call to the instance
 * obtained at that moment.
 */
package ru.gardetra.sbis.docwebviewer

import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency
import ru.gardetra.sbis.docwebviewer.di.DaggerDocWebViewerSingletonComponent
import ru.gardetra.sbis.docwebviewer.di.DocWebViewerSingletonComponent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Плагин просмотра документов по ссылке: даёт [DocWebViewerFeature], открывающую их в веб-просмотрщике.
 */
object DocWebViewerPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback, so reading component before that callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewerFeature: FeatureProvider<WebViewerFeature>

    internal val component: DocWebViewerSingletonComponent by lazy {
        DaggerDocWebViewerSingletonComponent.factory()
            .create(object : DocWebViewerDependency, WebViewerFeature by webViewerFeature.get() {})
    }

    /**
     * The provider lambda reads component only when the feature is requested, which defers
     * building the component until then.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocWebViewerFeature::class.java) { component.docWebViewerFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(WebViewerFeature::class.java) { webViewerFeature = it }
        .build()

    override val customizationOptions = Unit
}
