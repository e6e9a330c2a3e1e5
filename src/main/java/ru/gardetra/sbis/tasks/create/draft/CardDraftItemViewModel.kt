package ru.gardetra.sbis.tasks.create.draft

/**
 * Модель элемента шага "Черновик".
 */
abstract class CardDraftItemViewModel {

    /**
     * Освобождает ресурсы.
     */
    abstract fun release()
}
