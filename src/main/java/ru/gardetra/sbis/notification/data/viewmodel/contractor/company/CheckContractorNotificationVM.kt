/*
 * A contractor-check notification that adds a styled Spannable describing the check result to the
 * company fields. It binds under its own id and extends equality and hashing with that text.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.BR

/**
 * Модель уведомления о проверке контрагента.
 */
internal class CheckContractorNotificationVM(uuid: String) :
    BaseContractorCompanyNotificationVM(uuid) {
    /**
     * Текстовое описание результата проверки контрагента.
     */
    var state: Spannable? = null

    /**
     * It does not call super, so only this id is bound and the base company binding id is not
     * added.
     */
    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.CheckContractorVM, this@CheckContractorNotificationVM)
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        if (!super.equals(obj)) return false
        val vm = obj as CheckContractorNotificationVM
        // The state text is compared with CommonUtils.equals, not with ==.
        return CommonUtils.equals(state, vm.state)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null state adds 0 to the inherited hash.
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
