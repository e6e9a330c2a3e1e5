package ru.gardetra.sbis.list.view.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Досоздание и дозаполнение ячеек [DataBindingViewHolderHelper] сверх привязки данных.
 */
interface ViewHolderCallback {

    /** Холдер [viewHolder] с вью [view] создан в [parent]. */
    fun afterCreateViewHolder(parent: ViewGroup, view: View, viewHolder: RecyclerView.ViewHolder) = Unit

    /** Данные [data] привязаны к [viewHolder]. */
    fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) = Unit
}
