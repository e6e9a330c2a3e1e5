/*
 * Copies hours and minutes between the controller's AdditionalFieldTimeItem and the model
 * AdditionalFieldTime. No range check or normalisation is done, so a value such as 25 hours passes
 * through as it is.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldTime
import ru.gardetra.sbis.regulation.generated.AdditionalFieldTimeItem

/**
 * Маппер даных [AdditionalFieldTimeItem] в модель [AdditionalFieldTime]
 */
internal class AdditionalFieldTimeMapper : BaseMapper<AdditionalFieldTimeItem, AdditionalFieldTime>() {
    /** @SelfDocumented */
    override fun map(it: AdditionalFieldTimeItem): AdditionalFieldTime = AdditionalFieldTime(
        hours = it.hours,
        minutes = it.minutes
    )

    /**
     * Builds the controller item from the model, copying both numbers unchanged.
     */
    class ToController : BaseMapper<AdditionalFieldTime, AdditionalFieldTimeItem>() {
        override fun map(it: AdditionalFieldTime): AdditionalFieldTimeItem = AdditionalFieldTimeItem(
            hours = it.hours,
            minutes = it.minutes
        )
    }
}
