/*
 * Abstracts how a swipe binder finds the SwipeableLayout inside a view holder; the companion
 * builds such a scope for data-binding delegates from a lambda run on their holder.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Scope для получения контейнера свайпаемого элемента.
 */
internal interface SwipeableLayoutScope<T : RecyclerView.ViewHolder> {

    fun getSwipeableLayout(viewHolder: T): SwipeableLayout

    companion object {

        /**
         * Scope получения контейнера свайпаемого элемента.
         */
        inline fun <T : Any, reified VB : ViewDataBinding> DataBindingAdapterDelegate<T, VB>
            .SwipeableLayoutScope(crossinline block: (DataBindingHolder<VB>.() -> SwipeableLayout)) =
            object : SwipeableLayoutScope<DataBindingHolder<VB>> {
                // The block runs on each call with the holder as receiver, so the layout is looked
                // up every time rather than stored; crossinline is required because the lambda is
                // invoked inside this object.
                override fun getSwipeableLayout(viewHolder: DataBindingHolder<VB>): SwipeableLayout = block(viewHolder)
            }
    }
}
