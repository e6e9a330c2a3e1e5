package ru.gardetra.sbis.contractors_card.contractorinfo.content.blur

import android.graphics.Canvas

/**
 * Вид, под которым рисуется размытая копия: сообщает о каждой своей отрисовке.
 */
interface BlurBackgroundView {

    /** Слушатель отрисовки вида. */
    fun interface OnDrawListener {
        fun onDraw(canvas: Canvas)
    }

    fun setOnDrawListener(listener: OnDrawListener?)
}
