package ru.gardetra.sbis.toolbox_decl.linkopener.handler

/**
 * Обработчик ссылок на документы одного или нескольких типов.
 */
interface LinkOpenHandler {

    /** Даёт обработчик ссылок, чтобы его зарегистрировать. */
    interface Provider {

        val linkOpenHandler: LinkOpenHandler
    }
}
