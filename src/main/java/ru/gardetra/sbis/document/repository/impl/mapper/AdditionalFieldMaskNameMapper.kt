/*
 * Copies the first, last and middle name between the controller's AdditionalFieldMaskFIOItem and
 * the model AdditionalFieldMaskName, with ToController for the way back.
 * AdditionalFieldValueMapper uses both directions for the name mask of a field value.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldMaskName
import ru.gardetra.sbis.regulation.generated.AdditionalFieldMaskFIOItem

/**
 * Маппер даных [AdditionalFieldMaskFIOItem] в модель [AdditionalFieldMaskName]
 */
internal class AdditionalFieldMaskNameMapper : BaseMapper<AdditionalFieldMaskFIOItem, AdditionalFieldMaskName>() {
    /** @SelfDocumented */
    override fun map(it: AdditionalFieldMaskFIOItem): AdditionalFieldMaskName = AdditionalFieldMaskName(
        firstName = it.firstName,
        lastName = it.lastName,
        middleName = it.middleName
    )

    /**
     * Inverse of map: each part is copied one to one, so a round trip keeps the same values.
     */
    class ToController : BaseMapper<AdditionalFieldMaskName, AdditionalFieldMaskFIOItem>() {
        override fun map(it: AdditionalFieldMaskName): AdditionalFieldMaskFIOItem = AdditionalFieldMaskFIOItem(
            firstName = it.firstName,
            lastName = it.lastName,
            middleName = it.middleName
        )
    }
}
