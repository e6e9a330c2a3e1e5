package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Базовая вью модель для уведомления о запросе подписей(ЭП).
 *
 * @param uuid Идентификатор уведомления.
 *
 * @property icon Изображение для отображения в уведомлении.
 * @property message Сообщение.
 * @property details Детали запроса подписи.
 * @property button Данные кнопки для выполнения действий.
 * @property primaryButton Данные кнопки для выполнения действий.
 */
abstract class BaseSignatureRequestNotificationVM(
    uuid: String
) : BaseNotificationVM(uuid) {

    var icon: String? = null
    var message: String? = null
    var details: String? = null
    var button: NotificationButtonVM? = null
    var primaryButton: NotificationButtonVM? = null

    /**
     * Текст на [button].
     */
    fun buttonText(): String? = button?.buttonText

    /**
     * Текст на [primaryButton].
     */
    fun primaryButtonText(): String? = primaryButton?.buttonText

    /**
     * Необходимо ли показывать кнопки [BaseSignatureRequestNotificationVM.button] или
     * [BaseSignatureRequestNotificationVM.primaryButton].
     */
    fun needShowButtons() = button != null || primaryButton != null

    /**
     * @SelfDocumented
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        // A capacity of 1 fits the single binding variable. The company subclass overrides this
        // and replaces the map rather than adding to it.
        put(BR.SignatureRequestVM, this@BaseSignatureRequestNotificationVM)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, which keeps the check symmetric across subclasses. The
        // parent's fields are compared before this class's own.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseSignatureRequestNotificationVM

        // Message, details, both buttons and the icon are compared here. hashCode mixes the same
        // five fields, so equal objects get equal hashes.
        if (message != other.message) return false
        if (details != other.details) return false
        if (button != other.button) return false
        if (primaryButton != other.primaryButton) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the order used by equals, with multiplier 31. For example, message
        // "a" (hash 97) with the other fields null gives (31·h + 97)·923521.
        var result = super.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        // The buttons are compared through NotificationButtonVM.equals and hashed through its
        // hashCode.
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
