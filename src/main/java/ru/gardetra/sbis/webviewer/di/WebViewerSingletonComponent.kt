/*
 * Dagger component for the web viewer. Its factory binds the app-supplied dependency instance. The
 * component exposes that dependency together with the singleton feature provided by
 * WebViewerSingletonModule.
 */
package ru.gardetra.sbis.webviewer.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Компонент веб-просмотрщика.
 */
@Singleton
@Component(modules = [WebViewerSingletonModule::class])
interface WebViewerSingletonComponent {

    val dependency: WebViewerDependency

    val webViewerFeature: WebViewerFeature

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance dependency: WebViewerDependency): WebViewerSingletonComponent
    }
}
