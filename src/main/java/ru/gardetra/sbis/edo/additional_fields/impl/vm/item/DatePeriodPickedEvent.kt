package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/** Событие выбора периода дат. */
class DatePeriodPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: DatePeriod?,
) : FieldValuePickedEvent<DatePeriod?>
