/*
 * Shows MediaPaneItem entries in a RecyclerView, each either an OptionItem text row or an
 * AttachmentsItem row. getItemViewType returns the layout resource itself as the view type.
 * onCreateViewHolder inflates that id and picks the matching holder, passing it one of the two
 * click listeners. onBindViewHolder then casts the item at the position to the type that holder
 * expects.
 */
package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.media_selection_pane.AttachmentsItem
import ru.gardetra.sbis.common.media_selection_pane.CheckablePreviewClickListener
import ru.gardetra.sbis.common.media_selection_pane.MediaPaneItem
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.media_selection_pane.R

/**
 * Адаптер для элементов меню выбора вложений.
 *
 * @property items Список вложений.
 * @property menuOptionItemClickListener Слушатель выбора опции меню выбора вложений.
 * @property previewClickListener Слушатель выбора вложений.
 */
internal class MenuItemsAdapter internal constructor(
    items: List<MediaPaneItem>,
    private val menuOptionItemClickListener: MediaSelectionPane.OnMenuOptionItemClickListener,
    private val previewClickListener: CheckablePreviewClickListener
    ) : RecyclerView.Adapter<MenuItemViewHolder>() {

    /**
     * Copied into a new mutable list, so updateItem replaces entries without touching the caller's
     * list.
     */
    private val items: MutableList<MediaPaneItem> = items.toMutableList()

    override fun getItemCount(): Int = items.size


    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate it directly; for
     * example, an AttachmentsItem at position 0 yields media_selection_pane_attachments_item.
     */
    @LayoutRes
    override fun getItemViewType(position: Int) = when (items[position]) {
        is OptionItem -> R.layout.media_selection_pane_menu_item
        is AttachmentsItem -> R.layout.media_selection_pane_attachments_item
    }

    /**
     * Replaces one entry and redraws only that row; position must lie in 0 until itemCount, or the
     * list throws IndexOutOfBoundsException.
     */
    fun updateItem(newItem: MediaPaneItem, position: Int) {
        items[position] = newItem
        notifyItemChanged(position)
    }

    /**
     * The casts hold because each holder was created from the view type derived from the same item
     * class; a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) =
        when (holder) {
            is MenuTextItemViewHolder ->
                holder.bind(items[position] as OptionItem)
            is MenuAttachmentsItemViewHolder ->
                holder.bind(items[position] as AttachmentsItem)
            else -> { }
        }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): MenuItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type not produced by getItemViewType ends in error(), which throws
        // IllegalStateException.
        return when (viewType) {
            R.layout.media_selection_pane_menu_item ->
                MenuTextItemViewHolder(itemView, menuOptionItemClickListener)
            R.layout.media_selection_pane_attachments_item ->
                MenuAttachmentsItemViewHolder(itemView, previewClickListener)
            else ->
                error("Unknown view type $viewType")
        }
    }
}
