/*
 * GroupVM is the list item for a group header, holding its model and a top-offset flag. Its level
 * is read from the model once at construction and does not change afterwards.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.base.ItemVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.itemLevel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель представления группы полей.
 *
 * @param model объект с данными, которые на основе которых будет выводиться поле пользователю
 */
internal class GroupVM(
    val model: AdditionalItemModel.Group,
    val hasTopOffset: Boolean = false,
) : ComparableItem<GroupVM>, ItemVM {

    override val itemLevel: StateFlow<Int> = MutableStateFlow(model.itemLevel)

    override fun areTheSame(otherItem: GroupVM): Boolean {
        return model.id == otherItem.model.id
    }

    /**
     * Content is equal when the title and the top offset match; other model fields are ignored by
     * this check.
     */
    override fun hasTheSameContent(otherItem: GroupVM): Boolean {
        return model.title == otherItem.model.title &&
                hasTopOffset == otherItem.hasTopOffset
    }
}
