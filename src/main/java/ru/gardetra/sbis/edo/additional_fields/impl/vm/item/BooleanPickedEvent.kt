package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/**
 * Событие выбора значения логического дополнительного поля.
 * @param fieldId идентификатор поля, где произошел выбор значения.
 * @param pickedValue выбранное значение.
 */
internal data class BooleanPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: BooleanValue
) : FieldValuePickedEvent<BooleanValue>
