/*
 * Turns a boolean field's value into display text. It picks one of three string resources, one for
 * each BooleanValue case, and loads that string through the resource provider.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory

/**
 * Фабрика создания строки-названия значения поля типа "Логический признак".
 * @property resourceProvider Провайдер доступа к ресурсам приложения.
 */
internal class BooleanValueDescFactory(private val resourceProvider: ResourceProvider) :
    ValueDescFactory<AdditionalItemModel.Field.Boolean, String> {

    override fun createDesc(model: AdditionalItemModel.Field.Boolean): String {
        return resourceProvider.getString(
            when (model.value) {
                BooleanValue.TRUE -> R.string.edoaddfields_boolean_true
                BooleanValue.FALSE -> R.string.edoaddfields_boolean_false
                BooleanValue.UNDEFINED -> R.string.edoaddfields_boolean_undefined
            }
        )
    }
}
