package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

/**
 * Режим отображения
 */
enum class DisplayMode {
    /**
     * Плоский список
     */
    FLAT_LIST,

    /**
     * Плитка
     */
    TILE
}
