package ru.gardetra.sbis.mfb.generated

/**
 * Отметка записи в списке файлов; папка отмечена частично, когда отмечена часть её содержимого.
 */
enum class SelectionState {
    SELECTED,
    NOT_SELECTED,
    PARTIALLY_SELECTED
}
