package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** Ручка выбора периода дат. */
internal class DatePeriodFieldEditor(
    private val picker: DatePeriodPicker,
    private val viewModel: DatePeriodFieldVM
) {
    /** Обработчик клика по полю. */
    val onClick = {
        val periodFieldModel = viewModel.currentModel
                as AdditionalItemModel.Field.Masked.DatePeriod
        picker.showDatePeriodPicker(
            fieldId = periodFieldModel.id,
            pickedValue = periodFieldModel.value
        )
    }
}
