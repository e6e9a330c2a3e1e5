package ru.gardetra.sbis.design.list_utils.util

import androidx.recyclerview.widget.RecyclerView
import unnamed.SingleScrollDirectionListener

/**
 * Прикрепляет обработчик и слушатель по условиям из [SingleScrollDirectionListener].
 * Скролл элементов [RecyclerView] становится возможен только в одном направлении.
 * Другими словами, если пользователь свайпает по вертикали, горизонтальное
 * перемещение дочерних View блокируется, и наоборот.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    // One listener instance handles both touches and scroll events, so both share its state. Each
    // call adds another pair.
    SingleScrollDirectionListener().also {
        addOnItemTouchListener(it)
        addOnScrollListener(it)
    }
}
