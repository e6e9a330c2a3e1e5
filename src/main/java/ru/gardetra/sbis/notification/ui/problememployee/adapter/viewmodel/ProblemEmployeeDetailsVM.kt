/*
 * Holds one name-and-value detail row for view type 3, bound under BR.ProblemEmployeeDetailsVM.
 * Its isTop and isLast flags are var, so the caller can set them after creation.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * Вью-модель детали нотификации.
 *
 * @property details         детали.
 */
internal open class ProblemEmployeeDetailsVM constructor(
    val details: NameAndValueModel,
    detailType: String,
    index: Int,
    var isTop: Boolean = false,
    var isLast: Boolean = false
) : UniversalBindingItem(String.format("%s-%s-%s", ProblemEmployeeDetailsVM::class.java.name, detailType, index)) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeDetailsVM, this@ProblemEmployeeDetailsVM)
    }

    override fun getViewType() = 3

    /**
     * The javaClass check means a subclass instance of this open class is never equal to a plain
     * ProblemEmployeeDetailsVM. detailType and index only shape the key: for detailType "a" and
     * index 0 it ends in "-a-0". details, isTop and isLast decide equality, so flipping a flag
     * changes both equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeDetailsVM

        if (details != other.details) return false
        if (isTop != other.isTop) return false
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = details.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

}
