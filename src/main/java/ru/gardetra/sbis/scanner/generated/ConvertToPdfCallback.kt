package ru.gardetra.sbis.scanner.generated

/**
 * Обратный вызов для convertToPdf
 */
abstract class ConvertToPdfCallback {
    /**
     * Обработчик успешного преобразования в pdf.
     *
     * @param path Путь к созданному pdf.
     */
    abstract fun onSuccess(path: String)

    /**
     * An empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
