package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType

/** Программируемый пикер списка лиц. */
interface FaceListPicker {
    /** Событие выбора списка лиц. */
    val faceListPickedEvent : Flow<FaceListPickedEvent>

    /**
     * Показать диалог выбора списка лиц.
     *
     * @param fieldId идентификатор поля.
     * @param pickedFaces выбранный список лиц.
     * @param faceListType тип списка лиц.
     * @param isMultiSelectable признак, поддерживает ли выбор списка лиц мультивыбор.
     */
    fun showFaceListPicker(
        fieldId: UUID,
        pickedFaces: List<DocFace>,
        faceListType: FaceListType,
        isMultiSelectable: Boolean,
    )
}
