/*
 * Dagger singleton component that exposes the dependency it was created with and the
 * DocWebViewerFeature from DocWebViewerSingletonModule.
 */
package ru.gardetra.sbis.docwebviewer.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.docwebviewer.contract.DocWebViewerDependency
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Компонент просмотра документов по ссылке.
 */
@Singleton
@Component(modules = [DocWebViewerSingletonModule::class])
interface DocWebViewerSingletonComponent {

    val dependency: DocWebViewerDependency

    val docWebViewerFeature: DocWebViewerFeature

    @Component.Factory
    interface Factory {
        /**
         * Takes the dependency as a bound instance, so dependency returns it and it can be
         * injected without a module.
         */
        fun create(@BindsInstance docWebViewerDependency: DocWebViewerDependency): DocWebViewerSingletonComponent
    }
}
