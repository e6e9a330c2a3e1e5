/*
 * Pairs one page of classifier records with the haveMore flag.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Страница классификатора единиц.
 */
class ListResultOfClassificatorModelClassificatorEventMetadataModel(
    var result: ArrayList<ClassificatorModel>,
    var haveMore: Boolean
) {

    /**
     * Starts with an empty mutable list and haveMore false.
     */
    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfClassificatorModelClassificatorEventMetadataModel{result=$result,haveMore=$haveMore}"
}
