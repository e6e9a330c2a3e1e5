/*
 * Wraps a NotificationHeaderVM as the event type header row, which the adapter inflates for view
 * type 0.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.notification.BR

/**
 * Вью-модель заголовка с временем события.
 *
 * @property headerWithDateVM  вью-модель заголовка с временем.
 */
internal class ProblemEmployeeEventTypeVM constructor(
    val headerWithDateVM: NotificationHeaderVM
) : UniversalBindingItem(ProblemEmployeeEventTypeVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.ProblemEmployeeEventTypeVM, this@ProblemEmployeeEventTypeVM)
    }

    override fun getViewType() = 0

    /**
     * Equality and hashCode defer entirely to headerWithDateVM, so two headers are equal exactly
     * when their NotificationHeaderVM objects are. The key is the class name alone and is the same
     * for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeEventTypeVM

        if (headerWithDateVM != other.headerWithDateVM) return false

        return true
    }

    override fun hashCode(): Int {
        return headerWithDateVM.hashCode()
    }

}
