package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldValuePickedEvent

/** Событие выбора списка лиц. */
class FaceListPickedEvent(
    override val fieldId: UUID,
    override val pickedValue: List<DocFace>,
) : FieldValuePickedEvent<List<DocFace>>
