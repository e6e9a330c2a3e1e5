package ru.gardetra.sbis.design.buttons.base.models.icon

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.utils.theme.IconSize

/** Размер иконки кнопки. */
enum class SbisButtonIconSize(val iconSize: IconSize) {
    S(IconSize.S),
    M(IconSize.M),
    L(IconSize.L),
    XL(IconSize.XL),
    X2L(IconSize.X2L)
}

/** Иконка кнопки размера [size] (null - по размеру кнопки) и стиля [style] (null - стиль кнопки). */
sealed class SbisButtonIcon {
    abstract val size: SbisButtonIconSize?
    abstract val style: SbisButtonStyle?
}

/** Иконка-символ (обычно символ шрифта иконок). */
data class SbisButtonTextIcon(
    val icon: CharSequence?,
    override val size: SbisButtonIconSize? = null,
    override val style: SbisButtonStyle? = null,
    /** Цвет иконки, заданный отдельно от стиля кнопки. */
    val iconStyle: SbisButtonIconStyle? = null
) : SbisButtonIcon() {

    /** Иконка из шрифта иконок [icon] своего цвета [style]. */
    constructor(icon: SbisMobileIcon.Icon, size: SbisButtonIconSize? = null, style: SbisButtonIconStyle) :
        this(icon.character.toString(), size, null, style)
}

/** Иконка-картинка. */
data class SbisButtonDrawableIcon(
    @DrawableRes val resource: Int,
    override val size: SbisButtonIconSize? = null,
    override val style: SbisButtonStyle? = null
) : SbisButtonIcon()
