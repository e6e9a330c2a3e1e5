package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue

/**
 * Модель представления поля с числом.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class NumberFieldVM(model: AdditionalItemModel.Field.Number) :
    SimpleFieldVM<
            DoubleValue?,
            AdditionalItemModel.Field.Number,
            NumberFieldVM
            >(model) {

    // Raw text typed but not yet committed. Null means there is no pending edit.
    private var changedValue: String? = null

    /**
     * Обработчик изменения значения поля
     */
    val onValueChanged: (BaseInputView, String) -> Unit = createOnStringValueChanged(::changedValue)

    /**
     * Обработчик изменения фокуса на поле
     */
    val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            fixValue(true)
        }
    }

    override fun fixValue(skipFocusCheck: Boolean) {
        super.fixValue(skipFocusCheck)

        changedValue?.let {
            // The text is trimmed before parsing. For example, " 12.5 " becomes DoubleValue(12.5).
            // Blank or unparsable text, such as "abc", clears the value to null.
            updateValue(value = it.trim().toDoubleOrNull()?.let(::DoubleValue), changedByUser = skipFocusCheck)
            changedValue = null
        }
    }
}
