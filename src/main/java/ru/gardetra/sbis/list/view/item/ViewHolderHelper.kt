package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт и заполняет холдеры ячеек одного типа данных.
 */
interface ViewHolderHelper<DATA, VIEW_HOLDER : RecyclerView.ViewHolder> {

    /** Создать холдер ячейки. */
    fun createViewHolder(parentView: ViewGroup): VIEW_HOLDER

    /** Показать [data] в холдере. */
    fun bindToViewHolder(data: DATA, viewHolder: VIEW_HOLDER)

    /** Холдер уходит в переиспользование. */
    fun recycleViewHolder(viewHolder: VIEW_HOLDER) = Unit
}
