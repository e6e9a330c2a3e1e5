package ru.gardetra.sbis.base_components.adapter.universal

import android.util.SparseArray

/**
 * Элемент списка для [UniversalBindingAdapter]: сам отдаёт свой тип ячейки и переменные data-binding.
 *
 * @property itemTypeId идентификатор элемента, по нему элементы сопоставляются при обновлении списка.
 */
abstract class UniversalBindingItem(val itemTypeId: String) {

    /** Переменные data-binding ячейки: BR id -> значение. Создаются один раз. */
    val bindingVariables: SparseArray<Any> by lazy { createBindingVariables() }

    /** Тип ячейки элемента. */
    abstract fun getViewType(): Int

    /** Создать переменные data-binding ячейки. */
    protected abstract fun createBindingVariables(): SparseArray<Any>

    /** Данные частичного обновления ячейки при замене этого элемента на [newItem]; null - полная перепривязка. */
    open fun getChangePayload(newItem: UniversalBindingItem): Any? = null
}
