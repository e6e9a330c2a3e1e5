/*
 * Shows a list of toolbar menu entries in a RecyclerView. The owner assigns items, and each row is
 * inflated from one layout. Each row's holder fills in a title, an icon text and the icon colour
 * from resource ids, and passes a tap back through the listener given to the constructor.
 */
package ru.gardetra.sbis.document.impl.ui.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem

internal class ToolbarMenuAdapter(
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ToolbarMenuAdapter.ItemViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no diffing, even when
     * the new list equals the old one.
     */
    var items: List<ToolbarMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.document_impl_menu_item, parent, false)
        return ItemViewHolder(view)
    }

    internal class ItemViewHolder(itemView: View) : AbstractViewHolder<ToolbarMenuItem>(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.document_impl_menu_item_title)
        private val iconView: TextView = itemView.findViewById(R.id.document_impl_menu_item_icon)

        fun bind(item: ToolbarMenuItem, itemClickListener: OnItemClickListener) {
            super.bind(item)
            titleView.text = itemView.resources.getString(item.titleRes)
            iconView.text = itemView.resources.getString(item.iconRes)
            iconView.setTextColor(ContextCompat.getColor(itemView.context, item.iconColorRes))

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it showed before.
            itemView.setOnClickListener {
                itemClickListener.onItemClick(item)
            }
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: ToolbarMenuItem)
    }
}
