/*
 * Holds the nullable status, button view model and day manager shared by work-shift notification
 * view models, and exposes itself to data binding as one variable. buttonText is null whenever no
 * button is set. Equality and hashing combine the base class result with these three fields.
 */
package ru.gardetra.sbis.notification.data.viewmodel.workshift

import android.util.SparseArray

import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewManager

/**
 * Базовый класс view-модели уведомлений изменения графика работы.
 */
abstract class BaseWorkShiftNotificationVM(uuid: String): BaseNotificationVM(uuid) {

    /** Состояние уведомления. */
    var status: NotificationStatus? = null

    /** View-модель информационной строки с кнопкой. */
    var button: NotificationButtonVM? = null

    /** Ответственный за бизнес-логику дня графика работы. */
    var dayManager: WorkShiftDayViewManager? = null

    /** Текст на кнопке. */
    val buttonText: String?
        get() = button?.buttonText

    /**
     * Capacity 1 fits the single entry, and layouts read this instance through BR.BaseWorkShiftVM.
     */
    override fun createBindingVariables() : SparseArray<Any> = SparseArray<Any>(1).also {
        it.put(BR.BaseWorkShiftVM, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the exact classes are compared, instances of two different subclasses are never
        // equal, even when their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseWorkShiftNotificationVM

        if (status != other.status) return false
        if (button != other.button) return false
        if (dayManager != other.dayManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Null fields add 0, which matches equals, where two nulls count as equal.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (dayManager?.hashCode() ?: 0)
        return result
    }
}
