package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/**
 * ViewModel поля типа "Логический признак".
 * @property model модель поля "Логический признак".
 * @property valueDescFactory фабрика для создания строки-представления значения поля.
 */
internal class BooleanFieldVM(
    model: AdditionalItemModel.Field.Boolean,
    valueDescFactory: BooleanValueDescFactory
) : CompoundFieldVM<
        BooleanValue,
        AdditionalItemModel.Field.Boolean,
        String,
        BooleanFieldEditor,
        BooleanFieldVM
        >(model, valueDescFactory)
