/*
 * Formats a time field's value as zero-padded hours and minutes, so hours 9 and minutes 5 give
 * "09:05".
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory

/**
 * Фабрика создания описания значения времени в пользовательском поле.
 */
class TimeValueDescFactory : ValueDescFactory<AdditionalItemModel.Field.Time, String> {
    override fun createDesc(model: AdditionalItemModel.Field.Time): String {
        return model.value?.let {
            // With no value, figure spaces take the digits' places, so the text keeps the width of
            // "00:00".
            String.format("%02d:%02d", it.hours, it.minutes)
        } ?: "\u2007\u2007:\u2007\u2007"
    }
}
