/*
 * Wraps a BaseFilter for classifier requests; the no-arg form uses a fresh BaseFilter.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Фильтр классификатора единиц.
 */
class ClassificatorFilter(var base: BaseFilter) {

    constructor() : this(BaseFilter())

    override fun toString(): String = "ClassificatorFilter{base=$base}"
}
