/*
 * Opens a link through LinkOpenHandlerFactory and hides the waiting indicator once opening ends.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает разобранную ссылку способом, который выберет [LinkOpenHandlerFactory].
 */
internal class LinkOpenerRouter @Inject constructor(
    private val context: Context,
    private val linkOpenHandlerFactory: LinkOpenHandlerFactory,
    private val progressDispatcher: LinkOpenerProgressDispatcher
) {

    /**
     * Открыть ссылку [preview]; false, если открыть её нечем.
     */
    fun route(preview: LinkPreview, context: Context = this.context): Boolean =
        try {
            linkOpenHandlerFactory.open(preview, context)
        } finally {
            // This is in finally, so the indicator is hidden whether the factory returned true or
            // false or threw.
            progressDispatcher.hideProgress()
        }
}
