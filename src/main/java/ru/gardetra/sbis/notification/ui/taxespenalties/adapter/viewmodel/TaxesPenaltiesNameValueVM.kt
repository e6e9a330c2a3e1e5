/*
 * Wraps one name-and-value pair as a table row of a taxes-and-penalties card. Its key joins the
 * class name and the row index, so rows at index 0 and 1 get different keys even when their data
 * is equal.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * VM имени и значения
 *  @property data  данные вью
 *  @param i          индекс вью
 */
class TaxesPenaltiesNameValueVM(
    val data: NameAndValueModel?,
    i: Int
) : UniversalBindingItem(String.format("%s-%s", TaxesPenaltiesNameValueVM::class.java.name, i)) {
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(ru.gardetra.sbis.notification.BR.TaxesPenaltiesNameValueVM, this@TaxesPenaltiesNameValueVM)
    }

    override fun getViewType(): Int = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaxesPenaltiesNameValueVM

        if (data != other.data) return false

        return true
    }

    /**
     * Equality and hashing look only at data and ignore the index; null data gives a hash of 0.
     */
    override fun hashCode(): Int = data?.hashCode() ?: 0
}
