package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр модификаторов: папка и номенклатура, к которой они относятся.
 */
class ModifiersFilter(
    var base: BaseFilter,
    var byBaseNomenclature: UUID?
) {

    constructor() : this(BaseFilter(), null)

    override fun toString(): String = "ModifiersFilter{base=$base,byBaseNomenclature=$byBaseNomenclature}"
}
