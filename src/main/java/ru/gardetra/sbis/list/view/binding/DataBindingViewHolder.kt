package ru.gardetra.sbis.list.view.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер ячейки с привязкой данных; [binding] - null, если разметка ячейки без привязки.
 */
class DataBindingViewHolder(itemView: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView)
