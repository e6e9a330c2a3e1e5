package ru.gardetra.sbis.crm.generated

/**
 * Запись коллекции клиентов и папок и её позиция.
 */
class ItemWithIndexOfClientListViewModel(
    var index: Long,
    var item: ClientListViewModel
) {

    override fun toString(): String = "ItemWithIndexOfClientListViewModel{index=$index,item=$item}"
}
