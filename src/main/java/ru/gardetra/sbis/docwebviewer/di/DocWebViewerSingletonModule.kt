/*
 * Supplies DocWebViewerFeatureImpl. Because of @Singleton, one component returns the same instance
 * for every request.
 */
package ru.gardetra.sbis.docwebviewer.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.docwebviewer.DocWebViewerFeatureImpl
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature

/**
 * Модуль просмотра документов по ссылке.
 */
@Module
class DocWebViewerSingletonModule {

    @Provides
    @Singleton
    @JvmName("provideDocumentWebViewerFeature\$docwebviewer_release")
    internal fun provideDocumentWebViewerFeature(): DocWebViewerFeature = DocWebViewerFeatureImpl()
}
