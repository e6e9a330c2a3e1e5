package ru.gardetra.sbis.base_components.adapter.universal

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер ячейки [UniversalBindingAdapter]: передаёт в разметку переменные элемента и обработчик кликов.
 *
 * @param clickHandlerVariableId BR id переменной обработчика кликов, 0 - без обработчика.
 * @param clickHandler обработчик кликов по элементу в разметке.
 */
open class UniversalViewHolder<T : UniversalBindingItem> @JvmOverloads constructor(
    val binding: ViewDataBinding,
    private val clickHandlerVariableId: Int = 0,
    private val clickHandler: Any? = null
) : RecyclerView.ViewHolder(binding.root) {

    /** Элемент, показанный холдером. */
    var item: T? = null
        private set

    /** Показать элемент. */
    open fun executeBind(item: T) {
        this.item = item
        val variables = item.bindingVariables
        for (i in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i))
        }
        if (clickHandlerVariableId != 0) {
            binding.setVariable(clickHandlerVariableId, clickHandler)
        }
        binding.executePendingBindings()
    }
}
