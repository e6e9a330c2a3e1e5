package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/**
 * Событие, которое возникает при выборе времени
 *
 * @param fieldId идентификатор поля
 * @param pickedValue выбранное пользователем значение
 */
class TimePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: TimeValue?
) : FieldValuePickedEvent<TimeValue?>
