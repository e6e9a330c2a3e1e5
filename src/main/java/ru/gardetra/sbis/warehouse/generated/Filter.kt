package ru.gardetra.sbis.warehouse.generated

import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр списка складов.
 *
 * @property base общие условия (папка, текст, идентификаторы, страница)
 * @property byOurOrg склады нашей организации с этим идентификатором, null - все
 * @property withOnlyUsed только используемые склады
 * @property toSideIsLast признак «сторона - последней» для выбора склада
 */
class Filter(
    var base: BaseFilter,
    var byOurOrg: Int?,
    var withOnlyUsed: Boolean,
    var toSideIsLast: Boolean
) {

    constructor() : this(BaseFilter(), null, false, false)

    override fun toString(): String =
        "Filter{base=$base,byOurOrg=$byOurOrg,withOnlyUsed=$withOnlyUsed,toSideIsLast=$toSideIsLast}"
}
