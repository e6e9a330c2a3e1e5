/*
 * Builds the display text for a list field by joining the titles of its selected items, in list
 * order.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ValueDescFactory

/**
 * Фабрика создания описания значения пользовательского поля со списком значений.
 */
class SelectableListValueDescFactory :
    ValueDescFactory<AdditionalItemModel.Field.SelectableList, String> {
    override fun createDesc(model: AdditionalItemModel.Field.SelectableList): String {
        // joinToString uses its default ", " separator, so items A, B and C with only A and C
        // selected give "A, C". With no item selected the result has no titles at all.
        return model.value
            .filter { item -> item.isSelected }
            .joinToString(
                transform = ListItem::title
            )
    }
}
