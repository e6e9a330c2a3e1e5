/*
 * Query parameters for listing regulations: document types, optional folder and search text.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import java.util.UUID

internal data class ListRequest(
    val docTypes: List<String>,
    val folderId: UUID?,
    val search: String?,
)
