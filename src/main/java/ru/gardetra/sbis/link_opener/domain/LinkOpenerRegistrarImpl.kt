/*
 * Adds and removes LinkOpenHandler instances in a shared LinkHandlersHolder. The holder comes
 * through dagger.Lazy and is wrapped in a Kotlin lazy, so it is resolved on the first register or
 * unregister call rather than at construction. registerProvider unwraps providers and then
 * registers their handlers the same way register does.
 */
package ru.gardetra.sbis.link_opener.domain

import javax.inject.Inject
import javax.inject.Singleton

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [LinkOpenerRegistrar].
 *
 */
@Singleton
internal class LinkOpenerRegistrarImpl @Inject constructor(
    appHandlerMap: dagger.Lazy<LinkHandlersHolder>
) : LinkOpenerRegistrar {

    /**
     * Kotlin's default lazy is synchronized and caches the holder after the first get.
     */
    private val handlersLazy: Lazy<LinkHandlersHolder> = lazy { appHandlerMap.get() }

    private fun handlersHolder(): LinkHandlersHolder = handlersLazy.value

    private fun addHandlers(vararg handler: LinkOpenHandler) =
        handlersHolder().addHandler(*handler)

    private fun removeHandlers(vararg handler: LinkOpenHandler) =
        handlersHolder().removeHandler(*handler)

    override fun register(vararg handler: LinkOpenHandler) =
        addHandlers(*handler)


    override fun registerProvider(vararg handlerProviders: LinkOpenHandler.Provider) {
        // Each provider's linkOpenHandler is read at this moment, and all of them go to the holder
        // in one addHandler call.
        addHandlers(*handlerProviders.map { it.linkOpenHandler }.toTypedArray())
    }

    override fun unregister(vararg handler: LinkOpenHandler) =
        removeHandlers(*handler)

}
