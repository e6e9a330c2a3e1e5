/*
 * Declares a feature that hands out the manager through which the screen that started employee
 * selection receives its result.
 */
package ru.gardetra.sbis.communication_decl.employeeselection;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/** Даёт менеджер результата выбора сотрудников. */
public interface EmployeesSelectionResultManagerProvider extends Feature {

    @NonNull
    EmployeesSelectionResultManagerContract getEmployeesSelectionResultManager();
}
