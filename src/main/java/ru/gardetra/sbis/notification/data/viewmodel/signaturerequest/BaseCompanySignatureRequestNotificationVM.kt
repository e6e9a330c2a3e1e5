package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR

/**
 * Базовая вью модель для уведомления о запросе на подпись от компании.
 *
 * @property companyName Наименование организации.
 * @property companyInn ИНН организации.
 * @property personInfo Данные о сотруднике: имя и должность.
 *
 * @param uuid Идентификатор уведомления.
 */
abstract class BaseCompanySignatureRequestNotificationVM(uuid: String) : BaseSignatureRequestNotificationVM(uuid) {

    var companyName: String? = null
    var companyInn: String? = null
    var personInfo: String? = null

    /**
     * @SelfDocumented
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        // Overrides the parent binding instead of extending it, so this map carries only the
        // company variable and not the parent's one.
        put(BR.SignatureCompanyRequestVM, this@BaseCompanySignatureRequestNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so two different concrete subclasses are never
        // equal, even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseCompanySignatureRequestNotificationVM

        if (companyName != other.companyName) return false
        if (companyInn != other.companyInn) return false
        if (personInfo != other.personInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent hash. Each null field adds 0, so with all three null the result
        // is the parent hash times 29791 (31 cubed).
        var result = super.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyInn?.hashCode() ?: 0)
        result = 31 * result + (personInfo?.hashCode() ?: 0)
        return result
    }

}
