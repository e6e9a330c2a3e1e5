/*
 * Gathers inventory editor fields in a DSL block and turns them into
 * BarcodePopupInventoryEditorInfo when build is called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import java.util.UUID

/**
 * DSL билдер для [BarcodePopupInventoryEditorInfo].
 */
@BarcodePopupVmDSLMarker
class BarcodePopupVmEditorInfoBuilder {
    var docNomUUID: UUID? = null
    var quantity: Double? = null
    var unitName: String? = null
    var snCounter: String? = null
    var supportedSummarize: Boolean = false
    /**
     * If docNomUUID or quantity was never set, requireNotNull throws IllegalArgumentException;
     * unitName and snCounter may stay null.
     */
    fun build() =
        BarcodePopupInventoryEditorInfo(
            requireNotNull(docNomUUID),
            requireNotNull(quantity),
            unitName,
            snCounter,
            supportedSummarize
        )
}
