package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/**
 * Интерфейс для показа диалога выбора значения логического типа.
 */
internal interface BooleanPicker {

    /**
     * Событие выбора значения.
     */
    val booleanPickedEvent: Flow<BooleanPickedEvent>

    /**
     * Показать диалог выбора значения.
     * @param fieldId индентификатор поля.
     * @param title название поля.
     * @param value текущее значение.
     */
    fun showBooleanPicker(fieldId: UUID, title: String, value: BooleanValue)
}
