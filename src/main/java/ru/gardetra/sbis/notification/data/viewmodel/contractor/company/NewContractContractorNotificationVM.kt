/*
 * A new-contract notification that adds contract money and currency, a styled provider description
 * and an end-date text with its color to the company fields. It binds under its own id, and equals
 * and hashCode each extend the inherited checks with all five of these fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.text.Spannable
import android.util.SparseArray
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Модель уведомления о заключении нового договора с контрагентом.
 */
internal class NewContractContractorNotificationVM(uuid: String) :
    BaseContractorCompanyNotificationVM(uuid) {
    /**
     * Вид, форма или сумма договора.
     */
    var money: String? = null

    /**
     * Валюта.
     */
    var currency: String? = null

    /**
     * Описание поставщика.
     */
    var provider: Spannable? = null

    /**
     * Текстовое описание даты окончания работы по договору.
     */
    var applicationEndDate: String? = null

    /**
     * Цвет даты окончания работы по договору.
     */
    @ColorInt
    var applicationEndDateColor: Int = 0

    /**
     * Overrides the base binding without calling super, so only the new-contract id is bound.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.ContractorNewContractVM, this@NewContractContractorNotificationVM)
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // With the exact-class check, an instance of another company subclass is never equal even
        // when the shared fields match.
        if (obj == null || javaClass != obj.javaClass) return false
        if (!super.equals(obj)) return false
        val vm = obj as NewContractContractorNotificationVM
        if (applicationEndDate != vm.applicationEndDate) return false
        // The color is a plain Int and is compared by value, so 0 equals only 0.
        if (applicationEndDateColor != vm.applicationEndDateColor) return false
        if (money != vm.money) return false
        if (currency != vm.currency) return false
        // The result is the value of CommonUtils.equals on the provider texts.
        return if (!CommonUtils.equals(provider, vm.provider)) false else true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (applicationEndDate?.hashCode() ?: 0)
        // The color is added directly as its Int value, with no null case. With a color of 0 this
        // step gives 31*result, and large values wrap around in Int arithmetic.
        result = 31 * result + applicationEndDateColor
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        // A null provider adds 0.
        result = 31 * result + (provider?.hashCode() ?: 0)
        return result
    }
}
