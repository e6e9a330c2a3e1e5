/*
 * Each mode carries the most files one selection may hold.
 */
package ru.gardetra.sbis.common.files_selection_pane.data

/**
 * Режим ограничения выбора файлов
 */
enum class SelectionLimitMode(internal val limit: Int) {
    DEFAULT_LIMIT(25),

    SINGLE(1),

    UNLIMITED(Int.MAX_VALUE);
}
