package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Ячейка меню панели выбора медиа (опция или вложения).
 */
internal abstract class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
