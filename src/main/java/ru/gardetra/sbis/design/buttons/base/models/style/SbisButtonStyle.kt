package ru.gardetra.sbis.design.buttons.base.models.style

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Стиль кнопки: атрибуты темы с цветом фона [backgroundColor] и цветом содержимого [contentColor],
 * а также атрибуты и стили по умолчанию для обычной, круглой кнопки и кнопки-ссылки.
 */
data class SbisButtonStyle(
    @AttrRes val backgroundColor: Int,
    @AttrRes val contentColor: Int,
    @AttrRes val buttonStyle: Int = R.attr.sbisButtonTheme,
    @StyleRes val defaultButtonStyle: Int = R.style.SbisButtonDefaultTheme,
    @AttrRes val roundButtonStyle: Int = R.attr.sbisRoundButtonTheme,
    @StyleRes val defaultRoundButtonStyle: Int = R.style.SbisRoundButtonDefaultTheme,
    @AttrRes val linkButtonStyle: Int = R.attr.sbisLinkButtonTheme,
    @StyleRes val defaultLinkButtonStyle: Int = R.style.SbisLinkButtonDefaultTheme
) {
    companion object {
        /** Стиль по умолчанию - акцентный. */
        @JvmField
        val DEFAULT = SbisButtonStyle(RDesign.attr.primaryBackgroundColor, RDesign.attr.contrastTextColor)
    }
}

/** Акцентная кнопка. */
val primaryButtonStyle: SbisButtonStyle = SbisButtonStyle.DEFAULT

/** Кнопка подтверждения. */
val successButtonStyle: SbisButtonStyle =
    SbisButtonStyle(RDesign.attr.successBackgroundColor, RDesign.attr.contrastTextColor)

/** Неакцентная кнопка. */
val unaccentedButtonStyle: SbisButtonStyle =
    SbisButtonStyle(RDesign.attr.unaccentedBackgroundColor, RDesign.attr.textColor)

/** Кнопка навигации (кнопка действия главного экрана). */
val navigationButtonStyle: SbisButtonStyle =
    SbisButtonStyle(RDesign.attr.contrastBackgroundColor, RDesign.attr.textColor)
