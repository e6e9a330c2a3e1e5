/*
 * Opens a URL on the calling thread: it shows progress, parses the URL into a preview and hands it
 * to the router, logging a warning when the router returns false. Progress is hidden in a finally
 * block, so it is removed even when parsing or routing throws.
 */
package ru.gardetra.sbis.link_opener.domain

import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Открывает ссылку: разбирает её и передаёт маршрутизатору.
 */
internal class OpenLinkControllerImpl @Inject constructor(
    private val deeplinkParser: Lazy<DeeplinkParser>,
    private val linkOpenerRouter: Lazy<LinkOpenerRouter>,
    private val progressDispatcher: LinkOpenerProgressDispatcher
) : OpenLinkController {

    override fun processAndForget(url: String) {
        progressDispatcher.showProgress()
        try {
            if (!linkOpenerRouter.get().route(deeplinkParser.get().parse(url))) {
                Timber.w("No way to open the link %s", url)
            }
        } finally {
            progressDispatcher.hideProgress()
        }
    }
}
