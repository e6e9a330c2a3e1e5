/*
 * Base view model for license notifications that carries a main text and a comment, and supplies
 * itself as a binding variable keyed by BR.LicenseVM. equals and hashCode extend the base class's
 * with both fields, and two nulls count as equal.
 */
package ru.gardetra.sbis.notification.data.viewmodel.license

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment

/**
 * Базовый класс для license уведомлений сервиса Онлайн-версии
 *
 */
open class BaseLicenseNotificationVM(uuid: String) : BaseNotificationVM(uuid) {
    /**
     * @return основной связанный с уведомлением текст
     */
    /**
     * @param mainText основной связанный с уведомлением текст
     */
    var mainText: String? = null

    /**
     * @return комментарий к уведомлению
     */
    /**
     * @param comment комментарий к уведомлению
     */
    var comment: NotificationComment? = null

    /**
     * The array holds a single entry, which is this instance under the LicenseVM binding id.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.LicenseVM, this)
        return variables
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Comparing exact runtime classes means instances of two different subclasses never
        // compare equal, even when their fields match.
        if (javaClass != obj?.javaClass) return false
        if (!super.equals(obj)) return false
        val that = obj as BaseLicenseNotificationVM
        if (if (mainText != null) mainText != that.mainText else that.mainText != null) return false
        return if (comment != null) comment == that.comment else that.comment == null
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Null fields add 0, so with base hash h and both fields null the result is 961·h.
        result = 31 * result + if (mainText != null) mainText.hashCode() else 0
        result = 31 * result + if (comment != null) comment.hashCode() else 0
        return result
    }
}
