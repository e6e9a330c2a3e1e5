/*
 * Logs every error it gets. When the error marks a deleted document, it also sends a navigation
 * event through the router proxy. accept serves as an RxJava error consumer, while
 * acceptWithResult also reports whether the error was handled.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import timber.log.Timber

class DocumentErrorConsumer @Inject constructor(
    private val routerProxy: DocumentHostRouterProxy
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        acceptWithResult(t)
    }

    /** @return was error handled or not? */
    fun acceptWithResult(t: Throwable): Boolean {
        Timber.e(t)
        if (t.isDocumentOnDeleted()) {
            routerProxy.sendNavigationEvent(DocumentOnDeleted)
            return true
        }
        return false
    }

    object DocumentOnDeleted : NavigationEvent

    companion object {
        /**
         * Matches DocumentDeletedThrowable, or an SbisException only when its errorCode is -1; for
         * any other error, acceptWithResult returns false after logging.
         */
        fun Throwable.isDocumentOnDeleted() =
            this is DocumentDataService.DocumentDeletedThrowable ||
                    (this is SbisException && errorCode == -1)
    }
}
