package ru.gardetra.sbis.base_components.adapter

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер ячейки, который помнит показанные данные.
 */
abstract class AbstractViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Показанные данные, null - пока ничего не показано. */
    var data: T? = null
        private set

    /** Показать [data]. */
    @CallSuper
    open fun bind(data: T) {
        this.data = data
    }

    /** Холдер уходит в переиспользование: освободить ресурсы. */
    open fun recycle() = Unit
}
