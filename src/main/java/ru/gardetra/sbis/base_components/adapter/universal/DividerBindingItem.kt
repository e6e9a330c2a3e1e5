package ru.gardetra.sbis.base_components.adapter.universal

import android.util.SparseArray

/**
 * Разделитель в универсальном списке; [index] отличает разделители одного списка друг от друга.
 */
class DividerBindingItem(index: Int) : UniversalBindingItem("$VIEW_TYPE:$index") {

    override fun getViewType(): Int = VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> = SparseArray()

    companion object {
        /** Тип ячейки разделителя (макет разделителя карточки). */
        const val VIEW_TYPE = 26138323
    }
}
