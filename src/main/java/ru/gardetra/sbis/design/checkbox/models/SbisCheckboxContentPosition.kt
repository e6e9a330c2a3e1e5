package ru.gardetra.sbis.design.checkbox.models

/**
 * Позиция контента чекбокса.
 */
enum class SbisCheckboxContentPosition {

    /**
     * В готовом компоненте контент должен находится справа от чекбокса.
     */
    RIGHT,

    /**
     * В готовом компоненте контент должен находится слева от чекбокса.
     */
    LEFT;
}
