package ru.gardetra.sbis.design.buttons.base.models.align

/** Выравнивание содержимого кнопки (и кнопок в панели) по горизонтали. */
enum class SbisButtonAlign {
    LEFT,
    CENTER_HORIZONTAL,
    RIGHT
}
