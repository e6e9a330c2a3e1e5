/*
 * Backs a RecyclerView list of the "Motivation" and "Tasks" group, keeping its own copy of the
 * items and replacing all of them at once through setItems. Every row inflates the same binding
 * and receives the same two click handlers, and binding data is left to the holder. The adapter
 * also serves as DoubleDrawableInterface, telling a decoration which position is last and which
 * rows get a divider.
 */
package ru.gardetra.sbis.person_card.ui.motivation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.DoubleDrawableInterface
import ru.gardetra.sbis.person_card.databinding.PersonCardMotivationItemBinding

/**
 * Адаптер вью-моделей для группы "Мотивация" и "Задачи"
 *
 * @property items список вью-моделей для группы "Мотивация" и "Задачи"
 * @property clickAction обработчик нажатия на вью-модели группы "Мотивация" и "Задачи"
 * @property averageSalaryClickListener обработчик нажатия на пункт "Средняя зарплата"
 */
internal class MotivationAndTasksAdapter(
    private val clickAction: (viewModel: MotivationAndTasksContract) -> Unit,
    private val averageSalaryClickListener: () -> Unit
): RecyclerView.Adapter<MotivationAndTasksContractHolder>(), DoubleDrawableInterface {

    /**
     * Filled only by setItems; the caller's list is copied, so later changes to it are not seen
     * here.
     */
    private val items = mutableListOf<MotivationAndTasksContract>()


    override fun getItemCount(): Int = items.size

    /**
     * Any position at or past lastIndex counts as last. With 3 items, position 2 is last; with an
     * empty list lastIndex is -1, so every position is last.
     */
    override fun isLast(position: Int): Boolean {
        return items.lastIndex <= position
    }

    /**
     * Every row except the last gets a divider.
     */
    override fun isNeedDivider(position: Int): Boolean {
        return !isLast(position)
    }

    fun setItems(list: List<MotivationAndTasksContract>) {
        items.clear()
        items.addAll(list)
        // Triggers a full rebind, because no item-level diffing is done.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MotivationAndTasksContractHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is ignored, because all rows share one layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MotivationAndTasksContractHolder {
        val binding = PersonCardMotivationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            it.clickListener = clickAction
            it.averageSalaryClickListener = averageSalaryClickListener
        }
        return MotivationAndTasksContractHolder(binding)
    }
}
