/*
 * Immutable holder for docNomUUID, quantity, the optional unitName and snCounter strings, and
 * supportedSummarize.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import java.util.UUID

data class BarcodePopupInventoryEditorInfo(
    val docNomUUID: UUID,
    val quantity: Double,
    val unitName: String?,
    val snCounter: String?,
    val supportedSummarize: Boolean,
)
