/*
 * Carries the education type, institution and document type for one education details row, shown
 * with view type 4 under BR.ProblemEmployeeEducationDetailsVM.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель деталей об образовании.
 */
internal class ProblemEmployeeEducationDetailsVM constructor(
    val educationType: String,
    val institution: String,
    val documentType: String,
    val isTop: Boolean = false
) : UniversalBindingItem(ProblemEmployeeEducationDetailsVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeEducationDetailsVM, this@ProblemEmployeeEducationDetailsVM)
    }

    override fun getViewType() = 4

    /**
     * All four fields decide equality, and hashCode folds them in the same order with a multiplier
     * of 31. The key passed to UniversalBindingItem is only the class name, so every instance
     * shares one key whatever its fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeEducationDetailsVM

        if (educationType != other.educationType) return false
        if (institution != other.institution) return false
        if (documentType != other.documentType) return false
        if (isTop != other.isTop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = educationType.hashCode()
        result = 31 * result + institution.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + isTop.hashCode()
        return result
    }

}
