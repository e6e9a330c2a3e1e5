package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Фон шапки. */
sealed class BackgroundModel

/** Фон не задан. */
object UndefinedBackground : BackgroundModel()

/** Фон цветом [color]. */
data class ColorBackground(@ColorInt val color: Int) : BackgroundModel()

/** Фон картинкой по адресу [imageUrl] с заглушкой [placeholderRes] на время загрузки. */
data class ImageBackground(val imageUrl: String?, @DrawableRes val placeholderRes: Int? = null) : BackgroundModel()

/**
 * Цвет содержимого шапки: тёмный текст (на светлом фоне) или светлый; основной цвет шапки [mainColor]
 * и сплошная заливка им свёрнутой шапки ([fillOpaqueWhenCollapsed]).
 */
data class ColorModel(
    val darkText: Boolean = true,
    @ColorInt val mainColor: Int? = null,
    val fillOpaqueWhenCollapsed: Boolean = false
)

/**
 * Тексты и фото шапки: заголовок [title], подзаголовок [subTitle], подзаголовок свёрнутой шапки
 * [collapsedSubtitle], комментарий справа [comment], фото [photoData].
 */
data class AppBarContent(
    val title: String = "",
    val subTitle: String? = null,
    val collapsedSubtitle: String = "",
    val comment: String? = null,
    val photoData: PhotoData? = null
)

/** Модель шапки: фон, цвет содержимого и содержимое. */
data class AppBarModel(
    val background: BackgroundModel = UndefinedBackground,
    val colorModel: ColorModel? = null,
    val content: AppBarContent = AppBarContent()
)
