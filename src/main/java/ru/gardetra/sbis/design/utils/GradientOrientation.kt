package ru.gardetra.sbis.design.utils

/**
 *  Варианты ориентации линейного градиента
 */
enum class GradientOrientation {

    /**
     * Сверху вниз
     */
    TOP_BOTTOM,

    /**
     * Снизу вверх
     */
    BOTTOM_TOP,

    /**
     * Слева направо
     */
    LEFT_RIGHT,

    /**
     * Справа налево
     */
    RIGHT_LEFT
}
