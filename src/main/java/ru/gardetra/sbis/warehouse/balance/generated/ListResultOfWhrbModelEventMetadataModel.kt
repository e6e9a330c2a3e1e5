package ru.gardetra.sbis.warehouse.balance.generated

/**
 * Страница остатков.
 *
 * @property result остатки
 * @property haveMore есть следующие страницы
 */
class ListResultOfWhrbModelEventMetadataModel(
    var result: ArrayList<WhrbModel>,
    var haveMore: Boolean
) {

    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfWhrbModelEventMetadataModel{result=$result,haveMore=$haveMore}"
}
