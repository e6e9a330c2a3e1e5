/*
 * Wraps a BaseFilter for type requests.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр видов номенклатуры.
 */
class NomTypeFilter(var base: BaseFilter) {

    constructor() : this(BaseFilter())

    override fun toString(): String = "NomTypeFilter{base=$base}"
}
