package ru.gardetra.sbis.design.checkbox.models

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Класс, определяющий контент чекбокса.
 */
sealed class SbisCheckboxContent {

    /**
     * Данный контент неактивен.
     */
    object NoContent : SbisCheckboxContent()

    /**
     * Контент является текстом.
     *
     * @property text текст.
     * @property color цвет текста.
     */
    data class TextContent(
        val text: String,
        @ColorInt val color: Int? = null,
    ) : SbisCheckboxContent()

    /**
     * Контент является иконкой.
     *
     * @property drawable иконка.
     * @property iconText иконка.
     * @property color цвет иконки.
     */
    data class IconContent internal constructor(
        val drawable: Drawable?,
        val iconText: CharSequence?,
        @ColorInt val color: Int?,
    ) : SbisCheckboxContent() {
        /**
         * Only the public constructors guarantee that exactly one of drawable or iconText is set.
         * The internal primary constructor also accepts both or neither.
         */
        constructor(drawable: Drawable, @ColorInt color: Int? = null) : this(
            drawable = drawable,
            iconText = null,
            color = color
        )

        /**
         * This constructor leaves drawable null, so the icon comes from iconText alone.
         */
        constructor(iconText: CharSequence, @ColorInt color: Int? = null) : this(
            drawable = null,
            iconText = iconText,
            color = color
        )
    }

}
