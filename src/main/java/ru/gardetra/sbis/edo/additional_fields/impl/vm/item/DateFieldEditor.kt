package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** Ручка выбора даты. */
internal class DateFieldEditor(
    private val picker: DatePicker,
    private val viewModel: DateFieldVM
) {
    /** Обработчик клика по полю. */
    val onClick = {
        val dateFieldModel = viewModel.currentModel
                as AdditionalItemModel.Field.Masked.Date
        picker.showDatePicker(
            fieldId = dateFieldModel.id,
            pickedValue = dateFieldModel.value
        )
    }
}
