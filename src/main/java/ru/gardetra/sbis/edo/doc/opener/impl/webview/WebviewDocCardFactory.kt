package ru.gardetra.sbis.edo.doc.opener.impl.webview

import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.BaseDocCardFactory

/**
 * Фабрика фрагмента-карточки документа, показанного через webview.
 */
interface WebviewDocCardFactory : BaseDocCardFactory<DocCardConfig>
