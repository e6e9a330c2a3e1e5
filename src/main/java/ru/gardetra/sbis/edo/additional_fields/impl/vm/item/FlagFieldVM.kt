package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.widget.CompoundButton
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Модель представления поля с флагом.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class FlagFieldVM(model: AdditionalItemModel.Field.Flag) :
    SimpleFieldVM<Boolean, AdditionalItemModel.Field.Flag, FlagFieldVM>(
        model
    ) {

    /**
     * Обработчик изменения состояния переключателя
     */
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener(::onCheckedChanged)

    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Because updateValue skips equal values, binding a checkbox to the state it already has
        // does not mark the field changed or notify the listener.
        updateValue(value = isChecked)
    }
}
