package ru.gardetra.sbis.catalog.generated

/**
 * Сведения ЕГАИС о номенклатуре.
 */
class EgaisInfo(
    /** Продукция маркируется */
    var prodIsMarked: Boolean?
) {

    constructor() : this(null)

    override fun toString(): String = "EgaisInfo{prodIsMarked=$prodIsMarked}"
}
