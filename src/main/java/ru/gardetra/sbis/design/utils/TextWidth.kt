package ru.gardetra.sbis.design.utils

import android.graphics.Paint
import kotlin.math.ceil

/**
 * Ширина в пикселях, которую текст займёт при отрисовке кистью [paint] (с округлением вверх).
 */
fun CharSequence.getExpectedTextWidth(paint: Paint): Int = ceil(paint.measureText(this, 0, length)).toInt()
