/*
 * Builds the two-part text for a date-period field: the start and the end are each formatted on
 * their own with the field's mask by the shared desc helper.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.desc

/**
 * Фабрика [DatePeriodDesc].
 */
internal class DatePeriodValueDescFactory :
    ValueDescFactory<AdditionalItemModel.Field.Masked.DatePeriod, DatePeriodDesc> {

    /**
     * When the period is null, both ends pass null to desc.
     */
    override fun createDesc(model: AdditionalItemModel.Field.Masked.DatePeriod) =
        DatePeriodDesc(desc(model.value?.from, model.mask), desc(model.value?.to, model.mask))
}
