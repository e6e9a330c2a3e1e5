package ru.gardetra.sbis.crm.generated

/**
 * Запись коллекции физлиц подсказки и её позиция.
 */
class ItemWithIndexOfIndividualViewModel(
    var index: Long,
    var item: IndividualViewModel
) {

    override fun toString(): String = "ItemWithIndexOfIndividualViewModel{index=$index,item=$item}"
}
