package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.res.ColorStateList

/**
 * Стиль иконки кнопки: её цвета по состояниям [iconColor], независимо от стиля самой кнопки.
 */
data class SbisButtonIconStyle(val iconColor: ColorStateList)
