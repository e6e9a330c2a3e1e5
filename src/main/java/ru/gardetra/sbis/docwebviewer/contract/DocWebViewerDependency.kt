package ru.gardetra.sbis.docwebviewer.contract

import ru.gardetra.sbis.webviewer.contract.WebViewerFeature

/**
 * Зависимости просмотра документов по ссылке: веб-просмотрщик, в котором они открываются.
 */
interface DocWebViewerDependency : WebViewerFeature
