/*
 * Feature that gives access to the mutable contract of the employee selection result manager.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.recipient_selection.employee.MutableEmployeesSelectionResultManagerContract

interface MutableEmployeesSelectionResultManagerProvider : Feature {
    val mutableEmployeesSelectionResultManager: MutableEmployeesSelectionResultManagerContract
}
