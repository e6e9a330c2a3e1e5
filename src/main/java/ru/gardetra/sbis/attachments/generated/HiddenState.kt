package ru.gardetra.sbis.attachments.generated

/**
 * Какие файлы показывать по признаку скрытости
 */
enum class HiddenState {
    REGULAR_ONLY, HIDDEN_ONLY, ALL_FILES;
}
