/*
 * Represents a section title for mass phases as a list item that carries only the isCanBack flag
 * and binds itself as BR.viewModel under view type 4.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Модель представления заголовка секции массовых этапов.
 *
 * @property isCanBack Признак возможности возврата.
 */
class PassageMassPhaseSectionTitleItemVm(
    val isCanBack: Boolean
) : UniversalBindingItem(itemTypeId = "PassageMassPhaseSectionTitleItemId") {

    override fun getViewType(): Int = 4
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>().apply { put(BR.viewModel, this@PassageMassPhaseSectionTitleItemVm) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PassageMassPhaseSectionTitleItemVm
        if (isCanBack != other.isCanBack) return false
        return true
    }

    /**
     * The hash comes from the single flag, so only two values occur: 1231 for true and 1237 for
     * false. This matches equals, which also checks only isCanBack.
     */
    override fun hashCode(): Int {
        return isCanBack.hashCode()
    }

}
