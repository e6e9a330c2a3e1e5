/*
 * Pairs one page of Model records with haveMore and the optional refresh event that came with the
 * page.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Страница списка каталога.
 */
class ListResultOfModelEventMetadataModel(
    var result: ArrayList<Model>,
    var haveMore: Boolean,
    var metadata: EventMetadataModel?
) {

    /**
     * Starts with an empty list, false and null.
     */
    constructor() : this(ArrayList(), false, null)

    override fun toString(): String = "ListResultOfModelEventMetadataModel{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
