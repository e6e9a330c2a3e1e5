/*
 * Creates, binds and recycles TimelineViewHolder instances for one view type. Creation inflates
 * the view through the factory and sets every fixed binding variable once. Each bind then sets
 * only the viewModel variable and runs pending bindings. Recycling hands the binding to the
 * callback.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник обработки данных внутри ViewHolder'a.
 */
class TimelineViewHolderHelper<DATA : Any, VDB : ViewDataBinding>(
    private val factory: ViewFactory,
    private val bindingVars: Map<Int, Any>,
    private val recycleVH: (VDB) -> Unit
) : ViewHolderHelper<DATA, TimelineViewHolder<VDB>> {
    fun getViewHolderType(): Any {
        return factory.getType()
    }

    /**
     * Equality and hash depend only on the factory's type, so two helpers whose factories report
     * the same type compare equal regardless of their binding variables or recycle callbacks.
     */
    override fun equals(other: Any?): Boolean = other is TimelineViewHolderHelper<*, *> && other.getViewHolderType() == getViewHolderType()

    override fun hashCode(): Int = getViewHolderType().hashCode()

    /**
     * @see [ru.gardetra.sbis.list.view.item.ViewHolderHelper.bindToViewHolder].
     */
    override fun bindToViewHolder(data: DATA, viewHolder: TimelineViewHolder<VDB>) {
        viewHolder.setVariable(BR.viewModel, data)
        // Pending bindings run right away, so the view shows the new data during the bind instead
        // of on a later frame.
        viewHolder.executePendingBindings()
    }

    /**
     * @see [ru.gardetra.sbis.list.view.item.ViewHolderHelper.createViewHolder].
     */
    override fun createViewHolder(parentView: ViewGroup): TimelineViewHolder<VDB> {
        return loadViewHolder(factory.createView(parentView))
    }

    /**
     * @see [ru.gardetra.sbis.list.view.item.ViewHolderHelper.recycleViewHolder].
     */
    override fun recycleViewHolder(viewHolder: TimelineViewHolder<VDB>) {
        viewHolder.recycle()
    }

    private fun loadViewHolder(view: View): TimelineViewHolder<VDB> {
        val viewHolder = TimelineViewHolder<VDB>(view, recycleVH)
        for (bindingVar in bindingVars) {
            viewHolder.setVariable(bindingVar.key, bindingVar.value)
        }
        return viewHolder
    }
}
