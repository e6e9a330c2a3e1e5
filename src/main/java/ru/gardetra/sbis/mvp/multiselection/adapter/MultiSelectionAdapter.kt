/*
 * Shows multi-selection items with a row layout chosen per item: viewTypeOf maps each item to a
 * type and holderFactory builds the holder for that type. Each bind draws the item and its check
 * state, and wires taps to the click callbacks.
 */
package ru.gardetra.sbis.mvp.multiselection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem

/**
 * Список множественного выбора. Ячейки создаёт [holderFactory] по типу элемента ([viewTypeOf]).
 */
class MultiSelectionAdapter(
    private val viewTypeOf: (MultiSelectionItem) -> Int,
    private val holderFactory: (parent: ViewGroup, viewType: Int) -> MultiSelectionViewHolder<out MultiSelectionItem>
) : RecyclerView.Adapter<MultiSelectionViewHolder<MultiSelectionItem>>() {

    private var items: List<MultiSelectionItem> = emptyList()
    /**
     * Check state is tested by set membership, so it depends on the items' equals and hashCode.
     */
    private var selected: Set<MultiSelectionItem> = emptySet()

    /**
     * The lambdas below read these properties at tap time, so assigning new handlers takes effect
     * without rebinding.
     */
    var onItemClick: (MultiSelectionItem) -> Unit = {}
    var onItemCheckClick: (MultiSelectionItem) -> Unit = {}

    fun setItems(items: List<MultiSelectionItem>, selected: Set<MultiSelectionItem>) {
        this.items = items
        this.selected = selected
        // Every row is rebound, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewTypeOf(items[position])

    /**
     * The factory may return a holder for a narrower item type, and this cast is unchecked.
     * viewTypeOf and holderFactory must agree, or bind gets an item its holder cannot take and
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        holderFactory(parent, viewType) as MultiSelectionViewHolder<MultiSelectionItem>

    override fun onBindViewHolder(holder: MultiSelectionViewHolder<MultiSelectionItem>, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Recomputed on each bind, so a recycled holder gets the check state of its new item.
        holder.bindSelection(item in selected) { onItemCheckClick(item) }
        // Set again on each bind so the listener captures the current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
