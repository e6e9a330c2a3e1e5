/*
 * Declares how a row's swipe container is configured for an item, with a companion factory whose
 * binder locks swiping whatever the item is.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Binder свайпаемого элемента.
 */
internal interface SwipeableLayoutBinder<in T> {

    fun <VH : RecyclerView.ViewHolder> SwipeableLayoutScope<VH>.bind(item: T, viewHolder: VH)

    companion object {

        /**
         * Binder для блокирования свайпаемого контента.
         */
        fun <T> DragLocked() = object : SwipeableLayoutBinder<T> {
            override fun <VH : RecyclerView.ViewHolder> SwipeableLayoutScope<VH>.bind(
                item: T,
                viewHolder: VH
            ) {
                // The item is unused, so every row bound this way stays unswipeable.
                getSwipeableLayout(viewHolder).isDragLocked = true
            }
        }
    }
}
