package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.catalog.generated.EanWithWeight
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.EanWeight

/**
 * Мапер для [EanWithWeight]
 */
internal object BarCodesMapper {

    /**
     * Copies every field as is; only names change: code becomes ean and count becomes
     * productCount.
     */
    fun convert(m: EanWithWeight): EanWeight {
        return EanWeight(
            isWeight = m.isWeight,
            ean = m.code,
            weight = m.weight,
            inGrams = m.inGrams,
            inKillograms = m.inKillograms,
            productCount = m.count
        )
    }
}
