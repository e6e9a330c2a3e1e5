package ru.gardetra.sbis.edo.additional_fields.decl.validation

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item

/**
 * Результат валидации доп полей.
 */
sealed interface AdditionalFieldsValidationResult {

    /** Успех. */
    object Success : AdditionalFieldsValidationResult

    /** Провал. */
    class Fail(
        val itemToScroll: Item<*, out RecyclerView.ViewHolder>?
    ) : AdditionalFieldsValidationResult
}
