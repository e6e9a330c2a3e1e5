/*
 * Copies a list item's id, caption and checked flag between the generated and domain types in both
 * directions, field for field, with no conversion or checks.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldListItem as DomainAdditionalFieldListItem

class AdditionalListItemMapper : BaseMapper<AdditionalFieldListItem, DomainAdditionalFieldListItem>() {

    override fun map(it: AdditionalFieldListItem): DomainAdditionalFieldListItem {
        return DomainAdditionalFieldListItem(it.id, it.caption, it.checked)
    }

    /**
     * Exact inverse of map above, so a round trip keeps all three values.
     */
    class ToController : BaseMapper<DomainAdditionalFieldListItem, AdditionalFieldListItem>() {
        override fun map(it: DomainAdditionalFieldListItem): AdditionalFieldListItem {
            return AdditionalFieldListItem(it.id, it.caption, it.checked)
        }
    }
}
