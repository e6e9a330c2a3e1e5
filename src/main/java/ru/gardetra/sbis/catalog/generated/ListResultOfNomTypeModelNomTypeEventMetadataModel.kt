/*
 * Pairs one page of nomenclature types with the haveMore flag.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Страница списка видов номенклатуры.
 */
class ListResultOfNomTypeModelNomTypeEventMetadataModel(
    var result: ArrayList<NomTypeModel>,
    var haveMore: Boolean
) {

    /**
     * Starts with an empty list and haveMore false.
     */
    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfNomTypeModelNomTypeEventMetadataModel{result=$result,haveMore=$haveMore}"
}
