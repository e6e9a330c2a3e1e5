/*
 * Shows CheckableFilterItem entries as single-choice rows. reload replaces the whole list and
 * redraws every row; each bound row takes its title, its checked state from checkableVm, and on
 * click runs the item's checkAction. The adapter never changes the checked state itself, so a new
 * selection shows only after reload is called with updated items.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_filters.CheckableFilterItem

/**
 * Адаптер выпадающего списка периодов выплат: отмеченный период показан с отметкой, нажатие выбирает период.
 */
internal class MotivationSalaryFilterAdapter : RecyclerView.Adapter<MotivationSalaryFilterAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first reload.
     */
    private var items: List<CheckableFilterItem> = emptyList()

    /** Показать элементы [items]. */
    fun reload(items: List<CheckableFilterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.text = item.title
        holder.view.isChecked = item.checkableVm.isChecked()
        holder.view.setOnClickListener { item.checkAction() }
    }

    /** Ячейка периода. */
    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
