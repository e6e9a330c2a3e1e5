/*
 * Lists sub-filter options, labelling each row with its item's toString() and passing a tapped
 * item to the subclass's onClickListener. ClientTypeAdapter remembers the chosen client type,
 * marks the row whose type matches, reports the choice through onSelected, and then rebinds every
 * row so that only the new row carries the mark.
 */
package ru.gardetra.sbis.clients_filters.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.ClientTypeItem
import ru.gardetra.sbis.clients_filters.R

/** Base adapter for sub filter options. */
internal abstract class SubFilterAdapter<T>(
    val items: List<T>,
    val singleChoice: Boolean = false
) :
    RecyclerView.Adapter<SubFilterViewHolder>() {

    /**
     * Read when a row is tapped, not when it is bound, so a subclass may set it in its own
     * initializer.
     */
    abstract var onClickListener: ((T) -> Unit)

    private fun handleItemClick(item: T, view: View) {
        onClickListener(item)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SubFilterViewHolder, position: Int) {
        val item = items[position]
        // The label comes from the item's toString(), so the item type decides the text shown.
        holder.filterName.text = item.toString()
        holder.itemView.setOnClickListener{ view: View ->
            handleItemClick(item, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubFilterViewHolder {
        return SubFilterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.clients_filters_option_item, parent, false)
        )
    }

    /** Implementation for client type filter. */
    internal class ClientTypeAdapter(
        items: List<ClientTypeItem>,
        clientType: ClientType?,
        onSelected: (ClientType?) -> Unit
    ) : SubFilterAdapter<ClientTypeItem>(items, true) {

        /**
         * Starts with the type passed in, which makes the matching row marked from the first bind.
         * It is then replaced on each tap.
         */
        private var clientType: ClientType? = clientType

        override fun onBindViewHolder(holder: SubFilterViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The mark is set on every bind, because recycled rows may still show it from a
            // different item.
            holder.mark.visibility = if (items[position].type == clientType) View.VISIBLE else View.GONE
        }

        /**
         * Tapping the row that is already marked still reports the type and rebinds every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        override var onClickListener: ((ClientTypeItem) -> Unit) = {
            this.clientType = it.type
            onSelected(this.clientType)
            notifyDataSetChanged()
        }
    }
}
