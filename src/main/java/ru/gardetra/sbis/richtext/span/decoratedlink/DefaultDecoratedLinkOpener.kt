/*
 * Opens a tapped decorated link by handing the href of its preview model to the link controller
 * that the dependency supplies.
 */
package ru.gardetra.sbis.richtext.span.decoratedlink

import android.content.Context
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData

/**
 * Открывает ссылку контроллером открытия ссылок приложения.
 */
open class DefaultDecoratedLinkOpener(private val dependency: DecoratedLinkOpenDependency) : DecoratedLinkOpener {

    override fun openLink(context: Context, linkPreviewData: LinkPreviewData) {
        // The context parameter is not used here; only the href reaches the controller.
        dependency.openLinkController.processAndForget(linkPreviewData.model.href)
    }
}
