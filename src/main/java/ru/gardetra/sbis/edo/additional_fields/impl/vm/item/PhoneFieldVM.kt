package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Модель представления поля с телефоном.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class PhoneFieldVM(model: AdditionalItemModel.Field.Masked.Phone) :
    StringFieldVM<AdditionalItemModel.Field.Masked.Phone, PhoneFieldVM>(
        model
    )
