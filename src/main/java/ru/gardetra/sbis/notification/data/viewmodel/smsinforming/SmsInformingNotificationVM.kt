/*
 * Holds the text, details, icon link and status of an SMS-informing notification on top of the
 * base notification, and hands itself to data binding as a single variable. Equality and hashing
 * extend the base class's with these four fields in the same order, so equal objects hash alike.
 * The header shows only when the base header text is non-empty.
 */
package ru.gardetra.sbis.notification.data.viewmodel.smsinforming

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus

/**
 * Вью модель уведомления о СМС-информировании.
 *
 * @param documentId Идентификатор уведомления.
 * @property mainText Основной текст уведомления.
 * @property iconUrl Ссылка на иконку уведомления.
 */
class SmsInformingNotificationVM(documentId: String) : BaseNotificationVM(documentId) {

    var mainText: String? = null
    var details: String? = null
    var iconUrl: String? = null
    var status: NotificationStatus? = null

    /**
     * @SelfDocumented
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        // The array is sized for this single binding entry.
        put(BR.SmsInformingNotificationVM, this@SmsInformingNotificationVM)
    }

    /**
     * @SelfDocumented
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never equals this one, whatever its
        // fields hold.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SmsInformingNotificationVM

        if (mainText != other.mainText) return false
        if (details != other.details) return false
        if (iconUrl != other.iconUrl) return false
        if (status != other.status) return false

        return true
    }

    /**
     * @SelfDocumented
     */
    override fun hashCode(): Int {
        // Starts from the base hash; each null field adds 0 before the next multiply by 31.
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Нужно ли показывать заголовок уведомления ([headerModel.headerText]).
     */
    fun needShowHeader() = !headerModel.headerText.isNullOrEmpty()
}
