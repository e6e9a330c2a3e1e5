/*
 * Immutable value pairing an optional organization, with uuid and name, with a showAllPartners
 * flag.
 */
package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Organization may be null; the data class compares both fields for equality.
 */
data class EmployeeFilterOrganizationItem(
    val organization: EmployeeOrganization?,
    val showAllPartners: Boolean
) {
    data class EmployeeOrganization(val uuid: UUID, val name: String)
}
