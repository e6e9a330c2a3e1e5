package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Параметры иконки документа: размер и цвет; наследники знают, что рисовать.
 *
 * @property sizePx размер иконки в пикселях
 * @property color цвет иконки
 */
abstract class DocumentIconParams(@Px sizePx: Int, @ColorInt color: Int) {

    @Px
    var sizePx: Int = sizePx
        set(value) {
            if (field != value) {
                field = value
                onSizeChanged()
            }
        }

    @ColorInt
    var color: Int = color
        set(value) {
            if (field != value) {
                field = value
                onColorChanged()
            }
        }

    /** Вызывается при смене цвета. */
    protected open fun onColorChanged() = Unit

    /** Вызывается при смене размера. */
    protected open fun onSizeChanged() = Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocumentIconParams
        return sizePx == other.sizePx && color == other.color
    }

    override fun hashCode(): Int = 31 * sizePx + color
}
