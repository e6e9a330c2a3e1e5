/*
 * Declares the handler contract: setModels supplies models with optional saved state, items and
 * itemsFlow expose the binding items, validate suspends to give a validation result, and release
 * ends the handler's work.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.edo.additional_fields.impl.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.list.view.binding.BindingItem

internal interface ModeHandler {
    val items: List<BindingItem<*>>
    val itemsFlow: Flow<List<BindingItem<*>>>
    val models: AdditionalItemsModels?

    fun release()
    fun setModels(models: AdditionalItemsModels, state: AdditionalFieldsSavedState?)
    suspend fun validate(): AdditionalFieldsValidationResult
}
