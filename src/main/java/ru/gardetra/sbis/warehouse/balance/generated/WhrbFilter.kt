package ru.gardetra.sbis.warehouse.balance.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр остатков.
 *
 * @property base общие условия (текст - название склада, страница)
 * @property byNomenclature номенклатура, null - все
 * @property excludeZeroQty без нулевых остатков
 */
class WhrbFilter(
    var base: BaseFilter,
    var byNomenclature: UUID?,
    var excludeZeroQty: Boolean
) {

    constructor() : this(BaseFilter(), null, false)

    override fun toString(): String = "WhrbFilter{base=$base,byNomenclature=$byNomenclature,excludeZeroQty=$excludeZeroQty}"
}
