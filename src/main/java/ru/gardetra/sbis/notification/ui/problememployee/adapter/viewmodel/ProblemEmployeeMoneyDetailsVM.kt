package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель деталей с денежной суммой.
 *
 * @property name                   название детали.
 * @property moneyValue             денежная сумма.
 * @property detailType             тип нотификации для которой используется data item.
 * @property index                  индекс data item.
 * @property isLast                 является ли data item последней в списке деталей.
 *
 */
internal class ProblemEmployeeMoneyDetailsVM constructor(
    val name: String,
    val moneyValue: Spannable,
    detailType: String,
    index: Int,
    var isLast: Boolean = false
) : UniversalBindingItem(
    String.format("%s-%s-%s", ProblemEmployeeMoneyDetailsVM::class.java.name, detailType, index)
) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeMoneyDetailsVM, this@ProblemEmployeeMoneyDetailsVM)
    }

    override fun getViewType() = 6

    /**
     * detailType and index only build the id, for example "<class name>-a-2" for detailType "a"
     * and index 2. They are not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeMoneyDetailsVM

        if (name != other.name) return false
        // moneyValue is a Spannable, so it is compared through CommonUtils.equals rather than !=.
        if (!CommonUtils.equals(moneyValue, other.moneyValue)) return false
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + moneyValue.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

}
