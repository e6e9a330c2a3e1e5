/*
 * Declares the button contracts: size, state and style for button controllers, plus separate
 * interfaces for setting the icon and the title.
 */
package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.utils.theme.InlineHeightModel

/** Общее API кнопок: размер, состояние и стиль. */
interface AbstractButtonApi<SIZE : InlineHeightModel> {
    var size: SIZE
    var state: SbisButtonState
    var style: SbisButtonStyle
}

/** Установка иконки кнопки. */
interface SbisButtonIconApi {
    /**
     * Four alternative forms of the icon: a named font icon, a single character, a drawable
     * resource or arbitrary styled text.
     */
    fun setIcon(icon: SbisMobileIcon.Icon?)
    fun setIconChar(char: Char?)
    fun setIconDrawable(@DrawableRes resource: Int)
    fun setIconSpannable(spannable: CharSequence?)
}

/** Установка заголовка кнопки. */
interface SbisButtonTitleApi {
    /**
     * The title can be set as text or as a string resource id.
     */
    fun setTitle(text: CharSequence?)
    fun setTitleRes(@StringRes textResId: Int)
}
