/*
 * Builds a BarcodePopupSubtitle from a DSL block; build throws IllegalArgumentException if value
 * was never set.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * DSL билдер для [BarcodePopupSubtitle].
 */
@BarcodePopupVmDSLMarker
class BarcodePopupVmSubtitleBuilder {
    var value: String? = null
    private var secondary: String? = null

    fun build() =
        BarcodePopupSubtitle(
            subtitle = requireNotNull(value),
            snInfo = secondary
        )
}
