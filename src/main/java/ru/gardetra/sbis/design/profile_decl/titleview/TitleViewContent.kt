package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Содержимое заголовка (SbisTitleView): текст или список персон с фото.
 */
sealed class TitleViewContent

/** Заголовок [title] с подзаголовком [subtitle], без фото. */
data class Default(
    val title: CharSequence,
    val subtitle: CharSequence = ""
) : TitleViewContent()

/** Заголовок по элементам [items]: фото первого, названия через запятую. */
data class ListContent(val items: List<TitleViewItem>) : TitleViewContent()

/** Элемент заголовка: фото [photoData], название [title] и подзаголовок [subtitle]. */
data class TitleViewItem(
    val photoData: PhotoData?,
    val title: CharSequence,
    val subtitle: CharSequence = ""
)
