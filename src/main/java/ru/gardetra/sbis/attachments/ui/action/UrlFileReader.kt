package ru.gardetra.sbis.attachments.ui.action

/**
 * Читает ссылку из файла-ярлыка (.url, .isb, .ssb).
 */
interface UrlFileReader {

    /** Ссылка из файла [path] (пустая - если её нет). */
    fun readUrl(path: String): String
}
