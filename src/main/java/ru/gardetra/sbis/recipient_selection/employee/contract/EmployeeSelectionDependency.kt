package ru.gardetra.sbis.recipient_selection.employee.contract

import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Внешние зависимости выбора сотрудников: контроллер сотрудников и текущая учётная запись.
 */
interface EmployeeSelectionDependency : EmployeesControllerWrapper.Provider, LoginInterface.Provider
