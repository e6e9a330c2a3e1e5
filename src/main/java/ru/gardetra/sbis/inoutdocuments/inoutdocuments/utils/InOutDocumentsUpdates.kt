package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Событие о новых данных списка документов
 */
abstract class InOutDocumentsUpdates : Success() {

    /**
     * Скрыть контрол, отображающий прогресс пагинации.
     */
    open val hidePaginationProgress = false

    /**
     * Преобразовать событие в список сущностей для отображения в списочной форме
     */
    abstract fun toItemList(): List<Any?>
}
