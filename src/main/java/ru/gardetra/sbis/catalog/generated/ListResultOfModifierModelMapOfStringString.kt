/*
 * Pairs one page of modifiers with the haveMore flag.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Страница модификаторов.
 */
class ListResultOfModifierModelMapOfStringString(
    var result: ArrayList<ModifierModel>,
    var haveMore: Boolean
) {

    /**
     * Starts with an empty list and haveMore false.
     */
    constructor() : this(ArrayList(), false)

    override fun toString(): String = "ListResultOfModifierModelMapOfStringString{result=$result,haveMore=$haveMore}"
}
