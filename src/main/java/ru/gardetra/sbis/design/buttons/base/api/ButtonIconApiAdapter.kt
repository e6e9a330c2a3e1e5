/*
 * Turns icon setter calls into new icon models, built from the current model and then stored
 * through the setter lambda. Character and Icon calls reduce to the spannable path. Switching
 * between drawable and text icons carries over size and style.
 */
package ru.gardetra.sbis.design.buttons.base.api

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon

/**
 * Адаптер для предоставления реализации [SbisButtonIconApi] поверх кнопки.
 * Позволяет делегировать функции установки иконки в другой класс, хранящий текущую модель иконки.
 */
internal class ButtonIconApiAdapter(
    private val getIconModel: () -> SbisButtonIcon?,
    private val setIconModel: (SbisButtonIcon) -> Unit
) : SbisButtonIconApi {

    /**
     * A null icon becomes a null char and then a null text, which still stores a text icon model.
     */
    override fun setIcon(icon: SbisMobileIcon.Icon?) = setIconChar(icon?.character)

    override fun setIconChar(char: Char?) = setIconSpannable(char?.toString())

    override fun setIconDrawable(resource: Int) {
        setIconModel(
            when (val icon = getIconModel()) {
                // With no current icon, only the resource is given and no size or style is carried
                // over.
                null -> SbisButtonDrawableIcon(resource)
                is SbisButtonDrawableIcon -> icon.copy(resource)
                is SbisButtonTextIcon -> SbisButtonDrawableIcon(resource, icon.size, icon.style)
            }
        )
    }

    override fun setIconSpannable(spannable: CharSequence?) {
        setIconModel(
            when (val icon = getIconModel()) {
                // A null spannable still creates a text icon model rather than clearing the icon.
                null -> SbisButtonTextIcon(spannable)
                is SbisButtonDrawableIcon -> SbisButtonTextIcon(spannable, icon.size, icon.style)
                is SbisButtonTextIcon -> icon.copy(spannable)
            }
        )
    }
}
