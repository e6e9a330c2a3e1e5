package ru.gardetra.sbis.richtext.contract

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Зависимости открытия оформленных ссылок из форматированного текста.
 */
interface DecoratedLinkOpenDependency : OpenLinkController.Provider, DocWebViewerFeature
