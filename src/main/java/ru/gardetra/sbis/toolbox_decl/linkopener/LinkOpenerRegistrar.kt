/*
 * Declares how plugins add and remove link handlers, directly or through handler providers, and
 * how they get the registrar as a feature.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Регистрирует обработчики ссылок.
 */
interface LinkOpenerRegistrar {

    /**
     * Takes any number of handlers in one call.
     */
    fun register(vararg handler: LinkOpenHandler)

    fun registerProvider(vararg handlerProviders: LinkOpenHandler.Provider)

    fun unregister(vararg handler: LinkOpenHandler)

    /** Фича, через которую плагины получают [LinkOpenerRegistrar]. */
    interface Provider : Feature {

        val linkOpenerRegistrar: LinkOpenerRegistrar
    }
}
