/*
 * Pairs the chosen organization, which may be null, with a flag for showing all partners.
 */
package ru.gardetra.sbis.employees.generated

import java.util.UUID

/** Организация фильтра списка сотрудников. */
class EmployeeFilterOrganizationItem(var organization: EmployeeOrganization?, var showAllPartners: Boolean) {

    /**
     * An organization named by a non-null UUID and a name.
     */
    class EmployeeOrganization(var uuid: UUID, var name: String)
}
