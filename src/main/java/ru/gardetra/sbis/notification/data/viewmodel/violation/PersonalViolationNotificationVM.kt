/*
 * Model of a personal violation notification that adds a detail text and an optional button to the
 * violation base. It binds itself to its layout and extends equality and hash with both fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.violation

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Модель данных для личного уведомления о правонарушении.
 */
class PersonalViolationNotificationVM constructor(uuid: String) : BaseViolationNotificationVM(uuid) {

    var detailText: String? = null

    var button: NotificationButtonVM? = null


    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.PersonalViolationVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runs after the identity check and before the base comparison, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PersonalViolationNotificationVM

        if (detailText != other.detailText) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (detailText?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns null when no button is set.
     */
    fun getButtonText(): String? = button?.buttonText
}
