/*
 * Turns a catalog barcode record with weight data into the presentation EanWeight in one step,
 * with no checks and no defaults.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.catalog.generated.EanWithWeight
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EanWeight

/**
 * Мапер для [EanWithWeight]
 */
internal object BarCodesMapper {

    /**
     * Copies every field as is.
     */
    fun convert(m: EanWithWeight): EanWeight {
        return EanWeight(
            isWeight = m.isWeight,
            code = m.code,
            weight = m.weight,
            inGrams = m.inGrams,
            inKilograms = m.inKillograms,
            count = m.count
        )
    }
}
