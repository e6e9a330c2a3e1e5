package ru.gardetra.sbis.common.util.uri

/**
 * Работа с Uri файлов приложения.
 */
interface UriWrapper {

    /** Uri нового файла для снимка камеры. */
    fun generateSnapshotStringUri(): String

    /** Uri файла по его пути. */
    fun getStringUriForFilePath(path: String): String

    /** Содержимое по Uri или null, если его нельзя прочитать. */
    fun getByteArrayForUrl(uri: String): ByteArray?
}
