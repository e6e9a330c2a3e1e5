/*
 * Wraps BaseFilter together with the list of base nomenclature ids whose contents are requested.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр состава: номенклатуры, чей состав нужен.
 */
class ContentsFilter(
    var base: BaseFilter,
    var byBaseNomenclatures: ArrayList<UUID>?
) {

    /**
     * Starts with a fresh BaseFilter and a null id list.
     */
    constructor() : this(BaseFilter(), null)

    override fun toString(): String = "ContentsFilter{base=$base,byBaseNomenclatures=$byBaseNomenclatures}"
}
