package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * Вью модель пользовательского поля со значением "время"
 *
 * @param model поле
 */
class TimeFieldVM(
    model: AdditionalItemModel.Field.Time,
    valueDescFactory: TimeValueDescFactory
) : CompoundFieldVM<TimeValue?, AdditionalItemModel.Field.Time, String, TimeFieldEditor, TimeFieldVM>(
    model,
    valueDescFactory
)
