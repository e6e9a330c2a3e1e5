package ru.gardetra.sbis.diskmobile.generated

/**
 * Открывает поток файла по uri для загрузчика (реализует Java-сторона).
 */
abstract class UriToStreamResolver {

    /** Поток файла по [uriString]; null - файл не открыть. */
    abstract fun resolve(uriString: String): InputStreamWrapper?
}
