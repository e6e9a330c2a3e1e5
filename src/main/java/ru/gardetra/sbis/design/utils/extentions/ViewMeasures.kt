package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup

/** Измеренная ширина вью вместе с её горизонтальными отступами. */
fun View.getFullMeasuredWidth(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredWidth + (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
}

/** Измеренная высота вью вместе с её вертикальными отступами. */
fun View.getFullMeasuredHeight(): Int {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredHeight + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

/** То же, что [getFullMeasuredWidth], свойством. */
val View.fullMeasuredWidth: Int
    @JvmName("fullMeasuredWidthProperty") get() = getFullMeasuredWidth()

/** Задать ширину вью в её параметрах разметки. */
fun View.applyWidth(width: Int) {
    layoutParams = layoutParams.also { it.width = width }
}
