package ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * ВМ связи с партнёром
 *
 * @constructor
 * @param uuid идентификатор uuid.
 *
 * @property button описание кнопки контрагента. [NotificationButtonVM]
 * @property primaryButton описание кнопки контакта. [NotificationButtonVM]
 *
 * @see BaseContractorEDOInvitationVM
 * @see BaseContractorCompanyNotificationVM
 */
class ContractorEDOInvitationNotificationVM(uuid: String): BaseContractorEDOInvitationVM(uuid) {

    /**
     * A button whose buttonText is null or empty counts as absent for hasButton, even when the
     * button object itself is set.
     */
    var button: NotificationButtonVM? = null

    var primaryButton:NotificationButtonVM? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val viewModels = SparseArray<Any>(1)
        // Binds only under BR.ContractorEDOInvitationVM; the base variable
        // BR.BaseContractorEDOInvitationVM is not set by this override.
        viewModels.put(BR.ContractorEDOInvitationVM, this)
        return viewModels
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // super.equals already compares status, so only the two buttons are added here.
        if(!super.equals(other)) return false
        other as ContractorEDOInvitationNotificationVM
        if(button != other.button) return false
        if(primaryButton != other.primaryButton) return false
        return true
    }

    /**Метод проверяет существуе текст для кнопки. */
    fun hasButton() = !button?.buttonText.isNullOrEmpty()

    /**Метод проверяет существуе текст для прайм кнопки. */
    fun hasPrimaryButton() = !primaryButton?.buttonText.isNullOrEmpty()

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        return result
    }

}
