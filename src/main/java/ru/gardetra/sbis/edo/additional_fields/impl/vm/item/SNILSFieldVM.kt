package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Модель представления поля СНИЛС.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class SNILSFieldVM(model: AdditionalItemModel.Field.Masked.SNILS) :
    StringFieldVM<AdditionalItemModel.Field.Masked.SNILS, SNILSFieldVM>(
        model
    )
