package ru.gardetra.sbis.swipeablelayout.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Вью пункта меню свайпа: иконка (символ шрифта иконок) над подписью.
 * Корень разметки пункта: первый дочерний [TextView] - иконка, второй - подпись.
 */
class SwipeMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView: TextView get() = getChildAt(0) as TextView
    private val labelView: TextView get() = getChildAt(1) as TextView

    /** Текст иконки. */
    var iconText: CharSequence?
        get() = iconView.text
        set(value) { iconView.text = value }

    /** Цвет иконки. */
    @get:ColorInt
    var iconTextColor: Int
        get() = iconView.currentTextColor
        set(value) = iconView.setTextColor(value)

    /** Подпись. */
    var labelText: CharSequence?
        get() = labelView.text
        set(value) { labelView.text = value }

    /** Цвет подписи. */
    @get:ColorInt
    var labelTextColor: Int
        get() = labelView.currentTextColor
        set(value) = labelView.setTextColor(value)

    /** Подпись в одну строку (иначе - до двух). */
    var labelSingleLine: Boolean
        get() = labelView.maxLines == 1
        set(value) { labelView.maxLines = if (value) 1 else 2 }

    /** Видна ли подпись. */
    var isLabelVisible: Boolean
        get() = labelView.visibility == View.VISIBLE
        set(value) { labelView.visibility = if (value) View.VISIBLE else View.GONE }
}
