package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

/**
 * Интерфейс "приспособленца", который имеет возможность "освобождения"..
 *
 * @see DocumentFilterActionFlyweightHandler
 */
internal interface DocumentFilterActionDisposableFlyweight {

    /**
     * Метод для "освобождения" ресурсов.
     */
    fun dispose()
}
