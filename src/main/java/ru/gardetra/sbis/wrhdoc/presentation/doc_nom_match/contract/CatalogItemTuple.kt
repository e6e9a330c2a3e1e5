package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract

import java.util.UUID

/** @SelfDocumented */
data class CatalogItemTuple(
    val uuid: UUID,
    val originalId: Long?,
    val name: String?,
)
