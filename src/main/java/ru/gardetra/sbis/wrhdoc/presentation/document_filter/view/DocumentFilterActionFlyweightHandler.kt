package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

/**
 * Интерфейс "приспособленца" для взаимодействия с обработчиками событий применения и сброса.
 *
 * @see AbstractDocumentFilterInterfaceFlyweight
 * @see DocumentFilterCommonActionFlyweightFactory
 * @see DocumentFilterActionDisposableFlyweight
 */
internal interface DocumentFilterActionFlyweightHandler {

    /**
     * Обрабатывает событие применения.
     */
    fun onApply()

    /**
     * Обрабатывает событие сброса.
     */
    fun onReset()
}
