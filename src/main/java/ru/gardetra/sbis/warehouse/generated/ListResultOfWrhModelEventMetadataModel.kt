package ru.gardetra.sbis.warehouse.generated

/**
 * Страница складов.
 *
 * @property result склады страницы
 * @property haveMore есть следующие страницы
 */
class ListResultOfWrhModelEventMetadataModel(
    var result: ArrayList<WrhModel>,
    var haveMore: Boolean
) {

    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfWrhModelEventMetadataModel{result=$result,haveMore=$haveMore}"
}
