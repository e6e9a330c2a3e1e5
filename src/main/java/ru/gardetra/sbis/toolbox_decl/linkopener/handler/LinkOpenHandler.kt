package ru.gardetra.sbis.toolbox_decl.linkopener.handler

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработчик ссылок на документы одного или нескольких типов.
 */
interface LinkOpenHandler {

    /** Даёт обработчик ссылок, чтобы его зарегистрировать. */
    interface Provider : Feature {

        val linkOpenHandler: LinkOpenHandler
    }
}
