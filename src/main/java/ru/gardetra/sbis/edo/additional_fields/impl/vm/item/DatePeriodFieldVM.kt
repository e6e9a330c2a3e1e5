package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM для поля "Период дат".
 *
 * @param model модель поля.
 * @param valueDescFactory фабрика описателей значения поля.
 */
internal class DatePeriodFieldVM(
    model: AdditionalItemModel.Field.Masked.DatePeriod,
    valueDescFactory: DatePeriodValueDescFactory
) : CompoundFieldVM<
        DatePeriod?,
        AdditionalItemModel.Field.Masked.DatePeriod,
        DatePeriodDesc,
        DatePeriodFieldEditor,
        DatePeriodFieldVM
        >(model, valueDescFactory)
