/*
 * Provides a Store of selected employee ids kept in an ObservableMap with Unit values, so only its
 * keys carry meaning.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.contract

import androidx.databinding.ObservableMap
import kotlin.Unit

interface EmployeesStoreProvider {

    interface Store {
        val observableMap: ObservableMap<Long, Unit>

        fun isChecked(employeeId: Long): Boolean

        fun markAsSelect(employeeId: Long)

        fun removeSelection(employeeId: Long)

        fun resetAll()
    }

    val store: Store
}
