/*
 * Holds one detail line without column names, shown with view type 5, plus an isLast flag the
 * caller can change after creation.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель деталей без названия колонок.
 *
 * @property detail                 деталь.
 * @property detailType             тип нотификации для которой используется data item.
 * @property isLast                 является ли data item последней в списке деталей.
 *
 */
internal class ProblemEmployeeSimpleDetailVM constructor(
    val detail: CharSequence,
    detailType: String,
    var isLast: Boolean = false
) : UniversalBindingItem(
    String.format("%s-%s", ProblemEmployeeSimpleDetailVM::class.java.name, detailType)
) {
    /**
     * The key is built from the class name and detailType only, ending in "-a" for detailType "a".
     * Two simple details of one type therefore share a key even when their text differs.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeSimpleDetailVM, this@ProblemEmployeeSimpleDetailVM)
    }

    override fun getViewType() = 5

    /**
     * Equality ignores detailType and compares detail through CommonUtils.equals, together with
     * isLast. hashCode combines detail.hashCode() with isLast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ProblemEmployeeSimpleDetailVM

        if (!CommonUtils.equals(detail, other.detail)) return false
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = detail.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }
}
