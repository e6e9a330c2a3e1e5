package ru.gardetra.sbis.wrhdoc.domain

import androidx.annotation.IntDef

/**
 * Режимы отображения плиток серий.
 *
 * @see SERIAL_NUMBER_DISPLAY_MODE_TILE
 * @see SERIAL_NUMBER_DISPLAY_MODE_FLAT_LIST
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SERIAL_NUMBER_DISPLAY_MODE_TILE,
    SERIAL_NUMBER_DISPLAY_MODE_FLAT_LIST
)
/**
 * Source retention means only lint checks that an Int is 1 or 2. At runtime it is a plain Int.
 */
annotation class SerialNumberDisplayMode

/** Плиточный режим. */
const val SERIAL_NUMBER_DISPLAY_MODE_TILE: Int = 1

/** Линейный режим. */
const val SERIAL_NUMBER_DISPLAY_MODE_FLAT_LIST: Int = 2
