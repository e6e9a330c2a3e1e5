package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes

/**
 * Параметры текста, прочитанные из стиля.
 */
class StyleParams private constructor(
    @Px val textSize: Float?,
    @ColorInt val textColor: Int?,
    val text: CharSequence?
) {

    /**
     * Ключ стиля: стиль из атрибута темы [styleAttr], а если тема его не задаёт - [styleRes].
     */
    data class StyleKey(@StyleRes val styleRes: Int, @AttrRes val styleAttr: Int = 0)

    companion object {

        private val ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text)

        /** Читает размер, цвет и текст стиля [key] в теме [context]. */
        fun read(context: Context, key: StyleKey): StyleParams {
            val array = context.obtainStyledAttributes(null, ATTRS, key.styleAttr, key.styleRes)
            try {
                return StyleParams(
                    array.getDimension(0, -1f).takeIf { it >= 0 },
                    array.getColorStateList(1)?.defaultColor,
                    array.getText(2)
                )
            } finally {
                array.recycle()
            }
        }
    }
}
