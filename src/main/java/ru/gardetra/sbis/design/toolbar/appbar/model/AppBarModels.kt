package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** Фон шапки. */
sealed class BackgroundModel

/** Фон не задан. */
object UndefinedBackground : BackgroundModel()

/** Фон цветом [color]. */
data class ColorBackground(@ColorInt val color: Int) : BackgroundModel()

/** Фон картинкой по адресу [imageUrl] с заглушкой [placeholderRes] на время загрузки. */
data class ImageBackground(val imageUrl: String?, @DrawableRes val placeholderRes: Int? = null) : BackgroundModel()

/** Цвет содержимого шапки: тёмный текст (на светлом фоне) или светлый. */
data class ColorModel(val darkText: Boolean = true)

/** Модель шапки: фон и цвет содержимого. */
data class AppBarModel(
    val background: BackgroundModel = UndefinedBackground,
    val colorModel: ColorModel? = null
)
