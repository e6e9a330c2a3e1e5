package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Программируемый дат-пикер.
 */
interface DatePicker {
    /** Событие выбора значения. */
    val datePickedEvent : Flow<DatePickedEvent>

    /**
     * Показать диалог выбора даты.
     *
     * @param fieldId идентификатор поля для сопоставления поля с обработчиком [DatePickedEvent] с подходящим [fieldId].
     * @param pickedValue текущее значение поля.
     */
    fun showDatePicker(fieldId: UUID, pickedValue: Date?)
}
