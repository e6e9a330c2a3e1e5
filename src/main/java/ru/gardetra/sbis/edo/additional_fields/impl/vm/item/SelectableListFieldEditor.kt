package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

/**
 * Редактор пользовательского поля со списком значений.
 * Позволяет выбрать одно или несколько значений из списка.
 *
 * @param picker контрол для выбора пользовательского поля из списка
 * @param viewModel вью-модель редактируемого поля.
 * Используется для получения состояния поля.
 *
 * @constructor Создает редактор.
 */
class SelectableListFieldEditor(
    private val picker: SelectableListPicker,
    private val viewModel: SelectableListFieldVM
) {

    /** Слушатель клика на элемент. */
    val onClick = {
        viewModel.currentModel.let { model ->
            picker.showSelectableListPicker(
                model.id,
                model.title,
                model.value,
                model.isMultiSelectable,
                model.isSearchable
            )
        }
    }
}
