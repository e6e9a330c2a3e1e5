package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/**
 * Описание события, сформировавшегося на выбор значения пользовательского поля со списком значений
 *
 * @param fieldId идентификатор поля,для которого выбиралось значение
 * @param pickedValue выбранное значение поля
 */
class SelectableListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<ListItem>
) : FieldValuePickedEvent<List<ListItem>>
