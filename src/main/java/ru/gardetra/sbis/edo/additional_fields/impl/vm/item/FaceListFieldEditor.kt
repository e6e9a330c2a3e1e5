package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** Ручка выбора списка лиц. */
internal class FaceListFieldEditor(
    private val picker: FaceListPicker,
    private val viewModel: FaceListFieldVM
) {
    /** Обработчик клика по полю. */
    val onClick = {
        val faceListModel = viewModel.currentModel
                as AdditionalItemModel.Field.FaceList
        picker.showFaceListPicker(
            fieldId = faceListModel.id,
            pickedFaces = faceListModel.value,
            faceListType = faceListModel.listType,
            isMultiSelectable = faceListModel.isMultiSelectable
        )
    }
}
