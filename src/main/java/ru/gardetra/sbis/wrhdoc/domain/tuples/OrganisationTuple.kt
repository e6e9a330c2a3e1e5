/*
 * Holds an organisation's UUID, original id, name and nullable head organisation id.
 */
package ru.gardetra.sbis.wrhdoc.domain.tuples

import java.util.UUID

data class OrganisationTuple(
    val uuid: UUID,
    val originalId: Int,
    val name: String,
    val headOrganisationId: Int?
)
