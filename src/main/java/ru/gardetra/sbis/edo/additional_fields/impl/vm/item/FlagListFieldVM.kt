package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue

/**
 * Модель представления списка флагов чекбоксов
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class FlagListFieldVM(model: AdditionalItemModel.Field.FlagList) :
    SimpleFieldVM<List<FlagValue>, AdditionalItemModel.Field.FlagList, FlagListFieldVM>(model) {

    /**
     * Обработчик изменения флага элемента
     */
    val flagValueChangedListener = FlagValueChangedListener(::onFlagChanged)

    /**
     * The matching flag is changed in place and the list reference stays the same. An equality
     * check could miss that, so onValueChanged is called directly.
     */
    private fun onFlagChanged(changedFlagValue: FlagValue) {
        currentModel.value
            .firstOrNull { it.id == changedFlagValue.id }
            ?.isSelected = changedFlagValue.isSelected

        // This runs even when no flag matches the id.
        onValueChanged()
    }
}
