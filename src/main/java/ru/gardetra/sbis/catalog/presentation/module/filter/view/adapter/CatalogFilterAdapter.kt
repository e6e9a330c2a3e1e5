/*
 * Shows header, section and sorting rows of the filter window from one list that reload replaces.
 * Each item kind maps to a view type and a data-binding layout, and the row's binding gets the
 * item as its viewModel. Sections and sorting rows pass clicks to their own onClick.
 */
package ru.gardetra.sbis.catalog.presentation.module.filter.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemHeaderBinding
import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemSectionBinding
import ru.gardetra.sbis.catalog.databinding.CatalogFilterItemSortingBinding

/**
 * Адаптер окна фильтра каталога: заголовки, секции фильтра и пункты сортировки. Нажатие на секцию или
 * пункт сортировки передаётся самому пункту.
 */
internal class CatalogFilterAdapter : RecyclerView.Adapter<CatalogFilterAdapter.Holder>() {

    /**
     * Replaced as a whole by reload and never changed in place.
     */
    private var items: List<CatalogFilterItem> = emptyList()

    /** Типы строк, перед которыми рисуется разделитель: секции и пункты сортировки. */
    val decoratedViewTypes: IntArray = intArrayOf(SECTION, SORTING)

    /** Заменить пункты окна. */
    fun reload(items: List<CatalogFilterItem>) {
        this.items = items
        // Rebinds every row, since the adapter computes no diff.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so a new CatalogFilterItem subtype needs a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CatalogFilterItem.Header -> HEADER
        is CatalogFilterItem.Section -> SECTION
        is CatalogFilterItem.Sorting -> SORTING
    }

    /**
     * Any type other than HEADER or SECTION inflates the sorting layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                HEADER -> CatalogFilterItemHeaderBinding.inflate(inflater, parent, false)
                SECTION -> CatalogFilterItemSectionBinding.inflate(inflater, parent, false)
                else -> CatalogFilterItemSortingBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The casts hold only while these branches agree with getItemViewType and
        // onCreateViewHolder; a mismatch throws ClassCastException.
        when (val item = items[position]) {
            is CatalogFilterItem.Header -> (holder.binding as CatalogFilterItemHeaderBinding).viewModel = item
            is CatalogFilterItem.Section -> {
                (holder.binding as CatalogFilterItemSectionBinding).viewModel = item
                // Setting the listener on every bind replaces the one left from the recycled row's
                // previous item.
                holder.itemView.setOnClickListener { item.onClick() }
            }
            is CatalogFilterItem.Sorting -> {
                (holder.binding as CatalogFilterItemSortingBinding).viewModel = item
                holder.itemView.setOnClickListener { item.onClick() }
            }
        }
        // Applies the binding at once, so a recycled row does not show stale values for a frame.
        holder.binding.executePendingBindings()
    }

    /** Строка окна с её привязкой. */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Also used in decoratedViewTypes, so SECTION (1) and SORTING (2) get dividers and HEADER
         * (0) gets none.
         */
        const val HEADER = 0
        const val SECTION = 1
        const val SORTING = 2
    }
}
