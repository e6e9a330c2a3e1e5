package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

/**
 * Вью модель элемента мультиселектора на форме редактирования дополнительных полей.
 *
 * @param model модель поля со списком значений
 */
class SelectableListFieldVM(
    model: AdditionalItemModel.Field.SelectableList,
    valueDescFactory: SelectableListValueDescFactory
) : CompoundFieldVM<List<ListItem>, AdditionalItemModel.Field.SelectableList, String, SelectableListFieldEditor, SelectableListFieldVM>(
    model,
    valueDescFactory
) {

    /** Слушатель изменения значения поля. */
    val onValueChanged = { _: BaseInputView, value: String ->
        if (value.isEmpty()) {
            // Clearing the text deselects every item. Non-empty text is ignored here.
            onItemsSelected(emptyList())
        }
    }

    /**
     * Обновляет модель в соответствии с выбранным значением
     * @param items выбранные пользователем значения из списка
     */
    fun onItemsSelected(items: List<ListItem>) {
        // The result keeps the current options and their order, changing only isSelected. Picked
        // items that are not in the current list are dropped, and membership uses ListItem
        // equality.
        updateValue(mutableListOf<ListItem>().apply {
            currentModel.value.forEach {
                add(it.copy(isSelected = it in items))
            }
        })
    }
}
