/*
 * Holds the detail block of a taxes-and-penalties card (inspection, description and person name)
 * and passes itself to its layout as a single data-binding variable.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * VM детальной информации
 *  @property inspection         имя инспектора
 *  @property description        описание требования
 *  @property personName         имя сотрудника
 */
class TaxesPenaltiesDetailsVM(
    val inspection: String?,
    val description: String?,
    val personName: String?
) : UniversalBindingItem(TaxesPenaltiesDetailsVM::class.java.name) {
    override fun createBindingVariables() = SparseArray<Any>(1).apply {
        put(ru.gardetra.sbis.notification.BR.TaxesPenaltiesDetailsVM, this@TaxesPenaltiesDetailsVM)
    }

    /**
     * Matches the detail-layout branch of TaxesPenaltiesAdapter, so changing it alone would
     * inflate the wrong layout.
     */
    override fun getViewType(): Int = 1

    /**
     * Compares all three fields by value, so two separate instances with equal texts count as
     * equal. hashCode uses the same fields, which keeps the two methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaxesPenaltiesDetailsVM

        if (inspection != other.inspection) return false
        if (description != other.description) return false
        if (personName != other.personName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inspection?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (personName?.hashCode() ?: 0)
        return result
    }
}
