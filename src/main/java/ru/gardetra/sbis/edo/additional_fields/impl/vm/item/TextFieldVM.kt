package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Вью модель элемента текстового поля на форме редактирования дополнительных полей.
 *
 * @param model модель текстового поля
 */
class TextFieldVM(
    model: AdditionalItemModel.Field.Text
) : StringFieldVM<AdditionalItemModel.Field.Text, TextFieldVM>(model)
