package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Программируемый пикер [DatePeriod].
 */
interface DatePeriodPicker {
    /** Событие выбора значения. */
    val datePeriodPickedEvent : Flow<DatePeriodPickedEvent>

    /**
     * Показать диалог выбора периода дат.
     *
     * @param fieldId идентификатор поля для сопоставления поля с обработчиком [DatePeriodPickedEvent] с подходящим [fieldId].
     * @param pickedValue текущее значение поля.
     */
    fun showDatePeriodPicker(fieldId: UUID, pickedValue: DatePeriod?)
}
