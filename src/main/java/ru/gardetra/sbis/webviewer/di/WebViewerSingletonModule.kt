/*
 * Supplies the web viewer feature as a component-scoped singleton, so there is one
 * WebViewerFeatureImpl per component.
 */
package ru.gardetra.sbis.webviewer.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.webviewer.WebViewerFeatureImpl
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Модуль веб-просмотрщика.
 */
@Module
class WebViewerSingletonModule {

    @Provides
    @Singleton
    @JvmName("provideDocumentWebViewerFeature\$webviewer_release")
    internal fun provideDocumentWebViewerFeature(): WebViewerFeature = WebViewerFeatureImpl()
}
