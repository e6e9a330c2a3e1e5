package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.Date

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM для поля "Дата".
 *
 * @param model модель поля.
 * @param valueDescFactory фабрика описателей значения поля.
 */
internal class DateFieldVM(
    model: AdditionalItemModel.Field.Masked.Date,
    valueDescFactory: DateValueDescFactory,
) : CompoundFieldVM<Date?, AdditionalItemModel.Field.Masked.Date, String, DateFieldEditor, DateFieldVM>(
    model, valueDescFactory
)
