package ru.gardetra.sbis.document.impl.ui.document.executorList

/**
 * Позволяет явно очистить данные в объекте.
 *
 * @property clear Очищает данные в объекте.
 */
internal interface Cleanable {
    /**
     * Each implementation decides which of its fields are reset.
     */
    fun clear()
}
