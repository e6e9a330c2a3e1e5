package ru.gardetra.sbis.design.profile.imageview.drawer

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Рисует содержимое вью изображения в своей форме: вью передаёт ему цвет фона, форму, свой размер
 * и отрисовку.
 */
interface ShapedDrawer {

    fun setBackgroundColor(color: Int)

    fun setShape(shape: Drawable)

    fun invalidate()

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)

    /** Нарисовать фон [background] (содержимое вью) на [canvas] в форме. */
    fun onDraw(background: Drawable?, canvas: Canvas)
}
