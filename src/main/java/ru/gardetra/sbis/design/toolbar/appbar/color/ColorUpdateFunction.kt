package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/** Перекрашивает view [T] шапки под цвет содержимого [ColorModel] (null - тёмный текст). */
interface ColorUpdateFunction<T> {
    fun updateColorModel(view: T, model: ColorModel?)
}
