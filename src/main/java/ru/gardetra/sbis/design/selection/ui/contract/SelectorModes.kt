package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Режим множественного выбора.
 */
enum class SelectorSelectionMode {
    /** Первый выбор пользователя заменяет загруженный ранее выбор, следующие добавляются к нему. */
    REPLACE_ALL_IF_FIRST
}

/**
 * Режим видимости кнопки завершения множественного выбора.
 */
enum class SelectorDoneButtonVisibilityMode {
    /** Кнопка видна, когда выбор отличается от начального. */
    AUTO_HIDDEN,

    /** Кнопка видна, когда выбран хотя бы один элемент. */
    AT_LEAST_ONE
}
