package ru.gardetra.sbis.common.util

/**
 * Подстройка экранов под клавиатуру.
 */
object AdjustResizeHelper {

    /**
     * Получатель событий открытия и закрытия клавиатуры с её высотой.
     * Возвращает true, если событие обработано.
     */
    interface KeyboardEventListener {

        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean

        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }
}
