package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * Пикер, отображающий системный диалог для выбора времени.
 */
interface TimePicker {

    /** Событие при выборе времени. */
    val timePickedEvent: Flow<TimePickedEvent>

    /**
     * Отобразить системный диалог выбора времени
     *
     * @param id идентификатор поля
     * @param value выбранное времея
     */
    fun showTimePicker(id: UUID, value: TimeValue?)

}
