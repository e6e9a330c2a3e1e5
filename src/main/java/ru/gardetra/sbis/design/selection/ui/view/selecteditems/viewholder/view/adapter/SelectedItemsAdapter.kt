/*
 * Holds the selected-item list and binds it to typed view holders. View types are the hash codes
 * of the item classes. onCreateViewHolder maps a type back to its class through the current items
 * and asks itemFactory for a holder limited to config.maxItemWidth. Attaching must come before any
 * holder is created, because it fills both lateinit dependencies and stores the RecyclerView that
 * reload scrolls.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemsViewConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.createDefaultConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedCompanyItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedFolderItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemTextViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemWithImageViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedPersonItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.DefaultSelectedItemViewHolderFactory
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.SelectedItemViewHolderFactory

/** Адаптер для отображения списка выбранных компонентов. */
internal class SelectedItemsAdapter :
    RecyclerView.Adapter<SelectedItemViewHolder<*>>() {

    /**
     * Changed only by reload; positions in binding and in getItemViewType index into this list.
     */
    private val items = mutableListOf<SelectedItem>()

    //region Dependencies
    lateinit var config: SelectedItemsViewConfiguration

    /**
     * Replaced by a DefaultSelectedItemViewHolderFactory on every attach, so a custom factory has
     * to be set after attaching.
     */
    lateinit var itemFactory: SelectedItemViewHolderFactory
    //endregion

    //region Helpers
    private var recyclerView: RecyclerView? = null
    //endregion

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedItemViewHolder<*> {
        // The class is found among the current items, so viewType must come from an item still in
        // the list; otherwise first throws NoSuchElementException.
        return findItemClassFromViewType(viewType)
            .let { itemFactory.createViewHolder(it, config.maxItemWidth) }
    }

    override fun onBindViewHolder(holder: SelectedItemViewHolder<*>, position: Int) {
        // The cast follows the holder's concrete class. Holders are created and reused per item
        // class, so the item at this position has the class the holder was made for. Any other
        // holder class raises IllegalStateException through error.
        val item = items[position]
        when (holder) {
            is SelectedCompanyItemViewHolder ->
                holder.setData(selectedItem = item as SelectedCompanyItem)
            is SelectedFolderItemViewHolder ->
                holder.setData(selectedItem = item as SelectedFolderItem)
            is SelectedItemTextViewHolder ->
                holder.setData(selectedItem = item as SelectedTextItem)
            is SelectedItemWithImageViewHolder ->
                holder.setData(selectedItem = item as SelectedItemWithImage)
            is SelectedPersonItemViewHolder ->
                holder.setData(selectedItem = item as SelectedPersonItem)
            else -> error("Unknown view holder type")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Each attach resets both dependencies to defaults built from the RecyclerView's context.
        config = createDefaultConfiguration(recyclerView.context)
        itemFactory = DefaultSelectedItemViewHolderFactory(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = items.size

    fun reload(data: List<SelectedItem>) {
        // The diff is computed synchronously while items still holds the old contents. The
        // callback keeps a reference to this same list, so the diff must finish before the list is
        // cleared.
        val result = DiffUtil.calculateDiff(
            SelectedItemsDiffCallback(
                oldList = items,
                newList = data
            )
        )
        // The contents are replaced before the updates are dispatched, so items.lastIndex in
        // onInserted already reflects the new size.
        items.clear()
        items.addAll(data)

        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
                recyclerView?.let { holder ->
                    val lastPosition = items.lastIndex
                    // Scrolls to the end when the inserted range ends on the last index or the whole
                    // list is new. For example, going from 2 to 3 items inserts 1 at 2, ending at
                    // lastIndex 2. Going from 2 to 4 inserts 2 at 2, ending at lastIndex 3.
                    val shouldScroll = position + count - 1 == lastPosition || count == items.size
                    if (!shouldScroll) return
                    // Before the first layout the scroll is posted so that it runs later;
                    // scrollRecyclerTo only forwards to scrollToPosition.
                    if (holder.isLaidOut) {
                        holder.scrollToPosition(lastPosition)
                    } else {
                        holder.post { scrollRecyclerTo(holder, lastPosition) }
                    }
                }
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].javaClass.hashCode()
    }

    /**
     * Takes the first item class whose hash code equals viewType. For items [Text, Person],
     * Person's view type yields the Person class.
     */
    private fun findItemClassFromViewType(viewType: Int): Class<out SelectedItem> =
        items.map { it.javaClass }
            .first { it.hashCode() == viewType }

    private fun scrollRecyclerTo(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }
}
