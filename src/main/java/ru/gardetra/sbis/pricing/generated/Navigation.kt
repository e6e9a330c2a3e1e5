package ru.gardetra.sbis.pricing.generated

/**
 * Постраничная навигация: размер страницы и номер текущей страницы (с нуля).
 */
class Navigation(
    var pageSize: Int,
    var currentPage: Int
) {

    constructor() : this(0, 0)

    override fun toString(): String = "Navigation{pageSize=$pageSize,currentPage=$currentPage}"
}
