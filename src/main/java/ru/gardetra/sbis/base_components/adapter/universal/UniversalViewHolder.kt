package ru.gardetra.sbis.base_components.adapter.universal

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Холдер ячейки [UniversalBindingAdapter]: передаёт в разметку переменные элемента и обработчик кликов.
 *
 * @param clickVariableId BR id переменной обработчика кликов, 0 - без обработчика.
 * @param clickHandler обработчик кликов по элементу в разметке.
 */
open class UniversalViewHolder<T : UniversalBindingItem> @JvmOverloads constructor(
    val binding: ViewDataBinding,
    private val clickVariableId: Int = 0,
    private val clickHandler: Any? = null
) : AbstractViewHolder<T>(binding.root) {

    /** Общие переменные разметки адаптера (BR id -> значение), передаются в разметку вместе с переменными элемента. */
    private var commonVariables: SparseArray<Any?>? = null

    constructor(binding: ViewDataBinding, commonVariables: SparseArray<Any?>) : this(binding) {
        this.commonVariables = commonVariables
    }

    override fun bind(data: T) {
        super.bind(data)
        executeBind(data)
    }

    /** Передать в разметку переменные элемента. */
    open fun executeBind(item: T) {
        val variables = item.bindingVariables
        for (i in 0 until variables.size()) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i))
        }
        commonVariables?.let { common ->
            for (i in 0 until common.size()) {
                binding.setVariable(common.keyAt(i), common.valueAt(i))
            }
        }
        if (clickVariableId != 0) {
            binding.setVariable(clickVariableId, clickHandler)
        }
        binding.executePendingBindings()
    }
}
