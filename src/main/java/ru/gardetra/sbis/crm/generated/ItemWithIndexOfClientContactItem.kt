package ru.gardetra.sbis.crm.generated

/**
 * Запись коллекции контактов клиента и её позиция.
 */
class ItemWithIndexOfClientContactItem(
    var index: Long,
    var item: ClientContactItem
) {

    override fun toString(): String = "ItemWithIndexOfClientContactItem{index=$index,item=$item}"
}
