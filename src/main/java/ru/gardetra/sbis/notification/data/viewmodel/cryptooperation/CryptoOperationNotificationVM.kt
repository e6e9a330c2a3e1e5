package ru.gardetra.sbis.notification.data.viewmodel.cryptooperation

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * ВМ уведомления о криптографической операции.
 * @property message - основная информация
 * @property details - дополнительная информация
 * @property icon - иконка операции
 * @property button - первичное действие
 * @property primaryButton - вторичное действие
 * @property eventUuid - [BaseNotificationVM.documentUuid] и [eventUuid] заполнены - пользователь может перейти в карточку
 * @property docType - передается при переходе в карточку. Влияет на ошибку при перешифровке.
 * @property attachId - передается при переходе в карточку. Влияет на ошибку при перешифровке.
 * @property redactionId - передается при переходе в карточку. Влияет на ошибку при перешифровке.
 * @see BaseNotificationVM
 */
class CryptoOperationNotificationVM(documentId: String) : BaseNotificationVM(documentId) {

    /**
     * eventUuid, docType, attachId and redactionId all start as null; of these, only eventUuid
     * affects canOpenCard here.
     */
    var eventUuid: String? = null
    var docType: String? = null
    var attachId: String? = null
    var redactionId: String? = null
    var message: String? = null
    var details: String? = null
    var icon: String? = null
    var button: NotificationButtonVM? = null
    var primaryButton: NotificationButtonVM? = null

    override fun createBindingVariables(): SparseArray<Any> {
        val viewModels = SparseArray<Any>(1)
        viewModels.put(BR.CryptoOperationVM, this)
        return viewModels
    }

    /**
     * All nine fields of this class are compared after super.equals, and hashCode mixes the same
     * nine, so a field added to one must be added to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as CryptoOperationNotificationVM
        if (message != other.message) return false
        if (details != other.details) return false
        if (icon != other.icon) return false
        if (button != other.button) return false
        if (primaryButton != other.primaryButton) return false
        if (eventUuid != other.eventUuid) return false
        if (docType != other.docType) return false
        if (attachId != other.attachId) return false
        if (redactionId != other.redactionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (details?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (button?.hashCode() ?: 0)
        result = result * 31 + (primaryButton?.hashCode() ?: 0)
        result = result * 31 + (eventUuid?.hashCode() ?: 0)
        result = result * 31 + (docType?.hashCode() ?: 0)
        result = result * 31 + (attachId?.hashCode() ?: 0)
        result = result * 31 + (redactionId?.hashCode() ?: 0)
        return result
    }

    fun getButtonText(): String? = button?.buttonText

    fun getPrimaryButtonText(): String? = primaryButton?.buttonText

    /**
     * True when at least one of the two buttons has non-empty text; a missing button and a button
     * with null text both count as no text.
     */
    fun needShowButtons() = !getButtonText().isNullOrEmpty() || !getPrimaryButtonText().isNullOrEmpty()

    /**
     * A card opens only when both documentUuid and eventUuid are non-empty; null and an empty
     * string are treated alike.
     */
    override fun canOpenCard(): Boolean {
        return !documentUuid.isNullOrEmpty() && !eventUuid.isNullOrEmpty()
    }
}
