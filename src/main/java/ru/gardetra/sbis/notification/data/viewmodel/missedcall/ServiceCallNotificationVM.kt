/*
 * View model for a service call notification, holding header, text, details and icon strings and
 * supplying itself as one binding variable. Two instances are equal only when they are of exactly
 * this class, the base comparison holds, and each field is equal or null on both sides.
 */
package ru.gardetra.sbis.notification.data.viewmodel.missedcall

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о сервисном звонке
 *
 */
class ServiceCallNotificationVM(documentId: String) : BaseNotificationVM(documentId) {
    var header: String? = null
    var text: String? = null
    var details: String? = null
    var icon: String? = null

    /**
     * Capacity 1 fits the single entry keyed by the generated binding id.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.ServiceCallNotificationVM, this)
        return variables
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        if (!super.equals(obj)) return false
        val that = obj as ServiceCallNotificationVM
        if (if (header != null) header != that.header else that.header != null) return false
        if (if (text != null) text != that.text else that.text != null) return false
        return if (if (details != null) details != that.details else that.details != null) false else if (icon != null) icon == that.icon else that.icon == null
    }

    /**
     * Null fields add 0, so with base hash h and all four fields null the result is 31^4·h, which
     * is 923521·h.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (header != null) header.hashCode() else 0
        result = 31 * result + if (text != null) text.hashCode() else 0
        result = 31 * result + if (details != null) details.hashCode() else 0
        result = 31 * result + if (icon != null) icon.hashCode() else 0
        return result
    }
}
