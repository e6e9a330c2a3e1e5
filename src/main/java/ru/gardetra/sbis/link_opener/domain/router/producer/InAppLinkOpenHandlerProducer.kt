/*
 * Hands the link to the highest-priority matching event of the registered handlers. It returns
 * false when no event matches; otherwise it returns the event's own result.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.Context
import dagger.Lazy
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Открывает документ зарегистрированным в приложении обработчиком его типа.
 */
internal class InAppLinkOpenHandlerProducer @Inject constructor(
    private val handlersHolder: Lazy<LinkHandlersHolder>
) : LinkOpenHandlerFactory.LinkOpenHandlerProducer {

    /**
     * The Lazy holder is created only on the first open.
     */
    override fun open(preview: LinkPreview, context: Context): Boolean =
        handlersHolder.get().findEvent(preview)?.open(preview, context) ?: false
}
