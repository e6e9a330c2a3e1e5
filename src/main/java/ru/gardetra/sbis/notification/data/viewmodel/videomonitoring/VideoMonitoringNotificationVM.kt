/*
 * Abstract video-monitoring notification model that adds a user message and an optional button to
 * the base notification. It binds itself to a data-binding layout and extends the base equality
 * and hash with both fields, and subclasses inherit all of it.
 */
package ru.gardetra.sbis.notification.data.viewmodel.videomonitoring

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM

/**
 * Базовая модель данных для уведомления о видеомониторинге, имеющее поле с пользовательским сообщением и кнопкой.
 */
abstract class VideoMonitoringNotificationVM constructor(uuid: String) : BaseNotificationVM(uuid) {

    var userMessage: String? = null

    var button: NotificationButtonVM? = null


    /**
     * Binds the whole model under the single generated variable id, so the layout reads its fields
     * directly.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val variables = SparseArray<Any>(1)
        variables.put(BR.VideoMonitoringNotificationVM, this)
        return variables
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as VideoMonitoringNotificationVM

        if (userMessage != other.userMessage) return false
        if (button != other.button) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (userMessage?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    /**
     * A null button yields null text rather than failing.
     */
    fun getButtonText(): String? = button?.buttonText

}
