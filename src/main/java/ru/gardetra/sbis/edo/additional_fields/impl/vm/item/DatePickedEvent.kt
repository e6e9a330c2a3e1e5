package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/** Событие выбора даты. */
class DatePickedEvent(
    override val fieldId: UUID,
    override val pickedValue: Date?,
) : FieldValuePickedEvent<Date?>
