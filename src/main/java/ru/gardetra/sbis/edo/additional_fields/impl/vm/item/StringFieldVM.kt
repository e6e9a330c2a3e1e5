/*
 * Keeps text typed into a string field aside and commits it, trimmed, only when the value is
 * fixed, for example when the input loses focus. onValueChanged stores each edit in pendingValue,
 * and fixValue passes it to updateValue.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import android.view.View

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Вью модель произвольного строкового поля ([Text], [Numeric]).
 */
sealed class StringFieldVM<MODEL : AdditionalItemModel.Field<String?>, VM : SimpleFieldVM<String?, MODEL, VM>>(
    field: MODEL,
) : SimpleFieldVM<String?, MODEL, VM>(field) {

    /**
     * Latest typed text not yet committed; null means no edit is waiting.
     */
    private var pendingValue: String? = null

    /** Слушатель изменения значения поля. */
    val onValueChanged = { _: BaseInputView, value: String ->
        pendingValue = value
    }

    /** Слушатель изменения фокуса поля. */
    val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            fixValue(true)
        }
    }

    override fun fixValue(fireEventEvenIfNotChanged: Boolean) {
        super.fixValue(fireEventEvenIfNotChanged)
        pendingValue?.let {
            updateValue(it.trim(), fireEventEvenIfNotChanged)
            // Clearing the buffer after the commit means a later fixValue with no new typing skips
            // updateValue.
            pendingValue = null
        }
    }
}
