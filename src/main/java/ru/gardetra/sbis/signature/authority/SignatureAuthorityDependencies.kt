/*
 * Declares, as one type, the outside features the authority module needs, so the facade can keep a
 * single reference holding all of them.
 */
package ru.gardetra.sbis.signature.authority

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal interface SignatureAuthorityDependencies :
    DatePickerFeature,
    EmployeesSelectionResultManagerProvider,
    EmployeesSelectionProvider,
    LoginInterface.Provider
