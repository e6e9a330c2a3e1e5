package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

/**
 * Редактор пользовательского поля со значением "время"
 *
 * @param picker контрол для выбора времени
 * @param viewModel вью-модель редактируемого поля
 *
 * @constructor Создает редактор.
 */
class TimeFieldEditor(
    private val picker: TimePicker,
    private val viewModel: TimeFieldVM
) {

    /** Обработчик нажатия на поле. */
    val onClick = {
        viewModel.currentModel.let { model ->
            picker.showTimePicker(
                model.id,
                model.value
            )
        }
    }
}
