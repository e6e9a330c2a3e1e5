/*
 * Declares the employees permission scope, whose id is its title constant.
 */
package ru.gardetra.sbis.person_card

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

object EmployeesPermissionScope : PermissionScope {
    override val id: String get() = SCOPE_TITLE

    const val SCOPE_TITLE = "Сотрудники"
}
