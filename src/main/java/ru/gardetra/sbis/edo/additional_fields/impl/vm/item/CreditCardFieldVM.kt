package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/** VM для поля "Номер карты". */
internal class CreditCardFieldVM(
    model: AdditionalItemModel.Field.Masked.CreditCard,
) : StringFieldVM<AdditionalItemModel.Field.Masked.CreditCard, CreditCardFieldVM>(model)
