/*
 * Turns a date field's value into its display string by formatting it with the field's mask.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.desc

/**
 * Фабрика описателей значения поля типа [Date].
 */
internal class DateValueDescFactory :
    ValueDescFactory<AdditionalItemModel.Field.Masked.Date, String> {

    /**
     * The value may be null and goes to desc unchanged, together with the mask.
     */
    override fun createDesc(model: AdditionalItemModel.Field.Masked.Date) = desc(model.value, model.mask)
}
