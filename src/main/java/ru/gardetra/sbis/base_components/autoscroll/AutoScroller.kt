package ru.gardetra.sbis.base_components.autoscroll

/**
 * Прокручивает список к началу, когда новые элементы приходят сверху, а пользователь смотрит начало списка.
 */
interface AutoScroller {

    /** Список сейчас изменится, [items] - его содержимое до изменения. */
    fun onBeforeContentChanged(items: List<*>?)

    /** Список изменился, [items] - его новое содержимое. */
    fun onAfterContentChanged(items: List<*>?)

    /** В список вставлены [itemCount] элементов с позиции [positionStart]. */
    fun onContentRangeInserted(positionStart: Int, itemCount: Int)
}
