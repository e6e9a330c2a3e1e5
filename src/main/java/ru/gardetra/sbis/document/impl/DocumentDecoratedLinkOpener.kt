package ru.gardetra.sbis.document.impl

import android.content.Context
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.span.decoratedlink.DefaultDecoratedLinkOpener
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Реализация обработчика для открытия документов по ссылке.
 *
 */
internal class DocumentDecoratedLinkOpener(dependency: DecoratedLinkOpenDependency) :
    DefaultDecoratedLinkOpener(dependency) {

    override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
        // Overwrites isIntentSource before the default opener runs. It is true only for DOCUMENT
        // links and false for every other type.
        linkPreviewData.isIntentSource = linkPreviewData.model.docType == DocType.DOCUMENT
        super.openLink(context, linkPreviewData)
    }
}
