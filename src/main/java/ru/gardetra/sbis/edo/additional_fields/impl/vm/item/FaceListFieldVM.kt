package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM для поля "Список лиц".
 *
 * @param model модель поля.
 * @param valueDescFactory фабрика описателей значения поля.
 */
internal class FaceListFieldVM(
    model: AdditionalItemModel.Field.FaceList,
    valueDescFactory: FaceListValueDescFactory
) : CompoundFieldVM<List<DocFace>, AdditionalItemModel.Field.FaceList, CharSequence, FaceListFieldEditor, FaceListFieldVM>(
    model, valueDescFactory
) {
    /**
     * Обработчик изменения текста поля ввода: при пустом тексте значение поля очищается.
     */
    val onValueChanged: (BaseInputView, String) -> Unit =
        { _: BaseInputView, value: String ->
            if (value.isEmpty()) updateValue(listOf())
        }
}
