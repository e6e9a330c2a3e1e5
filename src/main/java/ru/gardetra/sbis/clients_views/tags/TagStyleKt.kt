package ru.gardetra.sbis.clients_views.tags

import androidx.annotation.ColorRes
import ru.gardetra.sbis.clients_views.R

/**
 * Нужно ли отображать тёмный или светлый текст на фоне тэга с цветом [TagStyle].
 *
 * Тёмные цвета фона требуют текста светлого цвета и наоборот.
 *
 * @receiver Цвет фона тэга.
 *
 * @return `false`, если следует использовать светлый текст, иначе `true`.
 */
internal fun TagStyle.darkTextOfStyle() = when (this) {
    // Only these six light backgrounds get dark text. Every other style, including any new one,
    // falls through to light text.
    TagStyle.LIGHT_GREY,
    TagStyle.LIGHT_GREEN,
    TagStyle.LIGHT_ORANGE,
    TagStyle.LIGHT_VIOLET,
    TagStyle.LIGHT_PINK,
    TagStyle.LIGHT_YELLOW -> true
    else -> false
}


/**
 * Для каждого варианта [TagStyle] возвращает ресурс цвета фона.
 */
@ColorRes
internal fun TagStyle.getTagColor(): Int = when (this) {
    // There is no else branch, so a new TagStyle value fails to compile until it is given a colour
    // here.
    TagStyle.DARK_BLUE -> R.color.clients_tag_dark_blue_color
    TagStyle.GREEN -> R.color.clients_tag_green_color
    TagStyle.BLUE -> R.color.clients_tag_blue_color
    TagStyle.VIOLET -> R.color.clients_tag_violet_color
    TagStyle.PINK -> R.color.clients_tag_pink_color
    TagStyle.ORANGE -> R.color.clients_tag_orange_color
    TagStyle.LIGHT_GREY -> R.color.clients_tag_light_gray_color
    TagStyle.LIGHT_GREEN -> R.color.clients_tag_light_green_color
    TagStyle.LIGHT_ORANGE -> R.color.clients_tag_light_orange_color
    TagStyle.LIGHT_VIOLET -> R.color.clients_tag_light_violet_color
    TagStyle.LIGHT_PINK -> R.color.clients_tag_light_pink_color
    TagStyle.LIGHT_YELLOW -> R.color.clients_tag_light_yellow_color
}
