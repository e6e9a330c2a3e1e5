package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Модель представления многострочного текстового поля.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class MultilineTextFieldVM(model: AdditionalItemModel.Field.MultilineText) :
    StringFieldVM<AdditionalItemModel.Field.MultilineText, MultilineTextFieldVM>(
        model
    )
