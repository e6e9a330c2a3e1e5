package ru.gardetra.sbis.design.selection.ui.list.items

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.DepartmentSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.GroupSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel

/** Тип ячейки получателя: интерфейс модели, по которому кастомизации получателей выбирают ячейку. */
internal fun recipientViewHolderType(model: SelectorItemModel): Class<*> = when (model) {
    is PersonSelectorItemModel -> PersonSelectorItemModel::class.java
    is DepartmentSelectorItemModel -> DepartmentSelectorItemModel::class.java
    is GroupSelectorItemModel -> GroupSelectorItemModel::class.java
    is ContractorSelectorItemModel -> ContractorSelectorItemModel::class.java
    else -> error("Unexpected recipient type ${model::class.java}")
}
