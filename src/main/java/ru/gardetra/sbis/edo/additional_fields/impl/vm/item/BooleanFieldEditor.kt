package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Редактор значение поля типа "Логический признак".
 * @property booleanPicker интерфейс для дальнейшего перенаправления показа диалога выбора значения.
 */
internal class BooleanFieldEditor(private val booleanPicker: BooleanPicker, var viewModel: BooleanFieldVM) {

    /**
     * Слушатель нажатий на редактор.
     */
    val onClick = {
        with (viewModel.currentModel as AdditionalItemModel.Field.Boolean) {
            // The cast requires the current model to be a Boolean field, otherwise it throws.
            // viewModel is read at click time, so a reassigned view model is picked up.
            booleanPicker.showBooleanPicker(id, title, value)
        }
    }
}
