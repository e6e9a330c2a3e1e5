/*
 * Extends the contractor-company notification model with a nullable status, exposes itself to data
 * binding under BR.BaseContractorEDOInvitationVM, and adds status to the inherited equality and
 * hashing.
 */
package ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.BaseContractorCompanyNotificationVM

/**
 * ВМ связи с партнёром
 *
 * @property status описание статуса. [NotificationStatus]
 *
 * @see [BaseContractorCompanyNotificationVM], [ContractorEDOInvitationNotificationVM]
 */
open class BaseContractorEDOInvitationVM(uuid: String): BaseContractorCompanyNotificationVM(uuid) {

    var status:NotificationStatus? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val viewModels = SparseArray<Any>(1)
        viewModels.put(BR.BaseContractorEDOInvitationVM, this)
        return viewModels
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match means this never equals a ContractorEDOInvitationNotificationVM, even
        // when all shared fields agree.
        if (javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false
        other as BaseContractorEDOInvitationVM
        if(status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null status adds 0, so instances with null status and equal inherited state hash
        // alike, as equals requires.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
