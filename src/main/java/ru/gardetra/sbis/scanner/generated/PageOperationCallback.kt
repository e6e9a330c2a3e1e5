package ru.gardetra.sbis.scanner.generated

/**
 * Обратный вызов для операции со страницей.
 */
abstract class PageOperationCallback {
    /**
     * Обработчик успешной операции
     *
     * @param pageInfo Информация о странице, нативная модель.
     */
    abstract fun onSuccess(pageInfo: ScannerPageInfo)

    /**
     * An empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
