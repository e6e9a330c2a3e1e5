/*
 * Wraps a description text and a padding flag as a list item that binds itself to its layout as
 * BR.viewModel under view type 1.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Модель представления текстового описания.
 *
 * @property isLargePadding Признак использования смещения контента.
 */
class PassageDescriptionItemVm(
    val desc: CharSequence,
    val isLargePadding: Boolean
) : UniversalBindingItem(itemTypeId = "PassageDescriptionItemId") {

    override fun getViewType(): Int = 1

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.viewModel, this@PassageDescriptionItemVm) }

    /**
     * Content equality uses desc and isLargePadding only; desc is compared with the CharSequence's
     * own equals, so a String and a non-String CharSequence holding the same characters are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PassageDescriptionItemVm
        if (desc != other.desc) return false
        if (isLargePadding != other.isLargePadding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = desc.hashCode()
        result = 31 * result + isLargePadding.hashCode()
        return result
    }

}
