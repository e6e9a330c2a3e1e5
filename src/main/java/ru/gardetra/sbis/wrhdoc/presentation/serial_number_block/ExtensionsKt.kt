/*
 * Converts total and confirmed counts for serial numbers and packs into a SerialNumberBlockLegend
 * that holds a pack counter and a serial number counter. Both extension functions forward to
 * serialNumberBlockLegendOf. In confirm-only mode it classifies each pair through counterOf;
 * otherwise it treats every total as fully confirmed. A legend that reports itself empty is
 * returned as null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberBlockLegend
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberCounter

/**
 * Returns null when the total is zero or negative, or when confirmed exceeds total. Otherwise,
 * confirmed at zero or below gives UnconfirmedAll, confirmed equal to total gives ConfirmedAll,
 * and a total of 10 with 4 confirmed gives PartialConfirmed.
 */
private fun counterOf(
    total: Int,
    confirmed: Int
): SerialNumberCounter? {
    return when {
        total > 0 && confirmed <= total -> {
            when {
                confirmed <= 0 -> {
                    SerialNumberCounter.unconfirmedAllOf(total)
                }
                confirmed == total -> {
                    SerialNumberCounter.confirmedAllOf(total)
                }
                else -> {
                    SerialNumberCounter.partialConfirmedOf(total, confirmed)
                }
            }
        }
        else -> null
    }
}

fun serialNumberBlockLegendOf(
    canOnlyConfirm: Boolean,
    snTotal: Int,
    snConfirmed: Int,
    packTotal: Int,
    packConfirmed: Int,
): SerialNumberBlockLegend? {
    // The legend takes the pack counter first, then the serial number counter. Outside
    // confirm-only mode the confirmed counts are ignored.
    return when (canOnlyConfirm) {
        true -> {
            SerialNumberBlockLegend(
                counterOf(packTotal, packConfirmed),
                counterOf(snTotal, snConfirmed)
            )
        }
        false -> {
            SerialNumberBlockLegend(
                SerialNumberCounter.confirmedAllOf(packTotal),
                SerialNumberCounter.confirmedAllOf(snTotal)
            )
        }
    }.takeIf { !it.isEmpty() }
}

internal fun DocNomenclature.toSerialNumberBlockLegend(): SerialNumberBlockLegend? {
    return serialNumberBlockLegendOf(
        canOnlyConfirm = serialNumbersCanOnlyConfirm(),
        snTotal = serialNumberTotalCount.toInt(),
        snConfirmed = serialNumberConfirmedCount.toInt(),
        packTotal = snPackTotalCount.toInt(),
        packConfirmed = snPackConfirmedCount.toInt(),
    )
}

/**
 * Here the caller chooses confirm-only mode through canOnlySet instead of it being read from the
 * nomenclature.
 */
internal fun SerialNumber.toSerialNumberBlockLegend(canOnlySet: Boolean): SerialNumberBlockLegend? {
    return serialNumberBlockLegendOf(
        canOnlyConfirm = canOnlySet,
        snTotal = snTotalCount.toInt(),
        snConfirmed = snConfirmedCount.toInt(),
        packTotal = snPackTotalCount.toInt(),
        packConfirmed = snConfirmedPackCount.toInt(),
    )
}
