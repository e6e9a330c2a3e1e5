/*
 * Keeps the app's link handlers in registration order and, for a link preview, picks the matching
 * event with the highest priority. Every method holds the object's lock, so registering, removing
 * and looking up from different threads do not interleave.
 */
package ru.gardetra.sbis.link_opener.domain.router

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.builder.LinkOpenEvent
import ru.gardetra.sbis.link_opener.domain.builder.LinkOpenHandlerImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Зарегистрированные обработчики ссылок приложения.
 */
internal class LinkHandlersHolder @Inject constructor() {

    /**
     * A LinkedHashSet ignores a handler added twice and keeps first-added order, which findEvent
     * relies on for ties. Handlers that are not LinkOpenHandlerImpl stay here but are never
     * matched.
     */
    private val handlers = LinkedHashSet<LinkOpenHandler>()

    @Synchronized
    fun addHandler(vararg handler: LinkOpenHandler) {
        handlers.addAll(handler)
    }

    @Synchronized
    fun removeHandler(vararg handler: LinkOpenHandler) {
        handlers.removeAll(handler.toSet())
    }

    /**
     * Обработка документа [preview] с наибольшим приоритетом; при равном - зарегистрированная раньше.
     */
    @Synchronized
    fun findEvent(preview: LinkPreview): LinkOpenEvent? =
        handlers.asSequence()
            .filterIsInstance<LinkOpenHandlerImpl>()
            .flatMap { it.events.asSequence() }
            .filter { it.matches(preview) }
            .maxByOrNull { it.priority }
}
