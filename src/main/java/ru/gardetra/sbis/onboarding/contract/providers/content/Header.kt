package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Параметры заголовка.
 *
 * @property textResId идентификатор текста заголовка.
 * @property imageResId идентификатор изображения.
 * @property gravityToBottom отрисовка элементов внизу заголовка. `false` - элементы прижимаются к центру.
 */
data class Header(
   @StringRes
   var textResId: Int = 0,
   @DrawableRes
   var imageResId: Int = 0,
   var gravityToBottom: Boolean = true)
