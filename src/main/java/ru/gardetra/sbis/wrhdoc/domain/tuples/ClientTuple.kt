/*
 * Holds a client's UUID, integer original id and display name together.
 */
package ru.gardetra.sbis.wrhdoc.domain.tuples

import java.util.UUID

data class ClientTuple(
    val uuid: UUID,
    val originalId: Int,
    val name: String
)
