package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Содержимое заголовка (SbisTitleView): текст или список персон с фото.
 */
sealed class TitleViewContent

/** Заголовок [title] с подзаголовком [subtitle], без фото. */
data class Default(
    val title: CharSequence = "",
    val subtitle: CharSequence = ""
) : TitleViewContent()

/**
 * Заголовок по элементам [items]: фото первого, названия через запятую (или [title]) и число [hiddenCount]
 * не показанных элементов.
 */
data class ListContent(
    val items: List<TitleViewItem>,
    val hiddenCount: Int = 0,
    val title: CharSequence? = null
) : TitleViewContent() {

    /** Заголовок [title] с фото первого из [items]. */
    constructor(items: List<TitleViewItem>, title: CharSequence) : this(items, 0, title)
}

/** Элемент заголовка: фото [photoData], название [title] и подзаголовок [subtitle]. */
data class TitleViewItem(
    val photoData: PhotoData?,
    val title: CharSequence = "",
    val subtitle: CharSequence = ""
)
