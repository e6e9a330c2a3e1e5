/*
 * Offers two ways to make a handler: a builder block for several rules, or single-rule shortcuts
 * that either open the document or return an intent.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Создаёт обработчики ссылок.
 */
interface LinkOpenHandlerCreator {

    fun create(init: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler

    /**
     * Subtypes default to empty. The handler opens the document itself.
     */
    fun createSingle(
        type: DocType,
        subtypes: Array<out LinkDocSubtype> = emptyArray(),
        handler: (LinkPreview, Context) -> Unit
    ): LinkOpenHandler

    /**
     * Same as createSingle, except the handler returns an intent, which may be null.
     */
    fun createSingleForRouter(
        type: DocType,
        subtypes: Array<out LinkDocSubtype> = emptyArray(),
        handler: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler

    /**
     * Covers several document types at once and takes no subtype argument.
     */
    fun createSingleForRouter(type: Array<DocType>, handler: (LinkPreview, Context) -> Intent?): LinkOpenHandler

    /** Фича, через которую плагины получают [LinkOpenHandlerCreator]. */
    interface Provider : Feature {

        val linkOpenerHandlerCreator: LinkOpenHandlerCreator
    }
}
