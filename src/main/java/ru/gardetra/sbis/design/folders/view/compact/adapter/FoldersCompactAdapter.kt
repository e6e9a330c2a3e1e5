/*
 * Binds each item of the diffed list to a FolderCompactHolder: a Folder is bound with its own
 * data, and any other item is bound as the all-folders button. Both kinds get flags for first
 * position, last position and right-to-left layout, plus a click listener that forwards to the
 * matching callback field. Items arrive through ListAdapter, so FolderCompactDiffCallback decides
 * which rows are rebound when a new list is submitted.
 */
package ru.gardetra.sbis.design.folders.view.compact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderItem
import ru.gardetra.sbis.design.folders.databinding.DesignFoldersItemViewCompactBinding
import ru.gardetra.sbis.design.folders.view.common.FolderCompactDiffCallback
import ru.gardetra.sbis.design.folders.view.compact.adapter.holders.FolderCompactHolder

/**
 * Адаптер ленты папок: папки чипами ([FolderCompactHolder]) и кнопка всех папок
 * ([ru.gardetra.sbis.design.folders.data.model.FolderButton]) - чип с иконкой папки.
 */
class FoldersCompactAdapter : ListAdapter<FolderItem, RecyclerView.ViewHolder>(FolderCompactDiffCallback()) {

    /** Нажата папка. */
    internal var onFolderClicked: ((Folder) -> Unit)? = null

    /** Нажата кнопка всех папок. */
    internal var onFolderButtonClicked: (() -> Unit)? = null

    /**
     * Every view type gets the same holder, because a folder and the button differ only in how the
     * holder is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FolderCompactHolder(DesignFoldersItemViewCompactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates nothing but FolderCompactHolder.
        val holder = viewHolder as FolderCompactHolder
        val isRtl = holder.itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Last is judged against the current item count: with 3 items, only position 2 gets isLast
        // true.
        val isLast = position == itemCount - 1
        when (val item = getItem(position)) {
            is Folder -> {
                holder.bind(item, position == 0, isLast, isRtl)
                // The listener is replaced on every bind, so a recycled holder reports the item
                // now at its position. The callback is read at click time, so it may be assigned
                // after binding, and a null callback makes the click do nothing.
                holder.onClickListener = { onFolderClicked?.invoke(item) }
            }
            else -> {
                holder.bindFolderButton(position == 0, isLast, isRtl)
                holder.onClickListener = { onFolderButtonClicked?.invoke() }
            }
        }
    }
}
