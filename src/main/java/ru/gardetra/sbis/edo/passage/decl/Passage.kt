/*
 * Identifier and title of a single approval passage.
 */
package ru.gardetra.sbis.edo.passage.decl

import java.util.UUID

data class Passage(
    val id: UUID,
    val title: String,
)
