/*
 * Pairs one page of contents lines with haveMore and an optional string map of metadata.
 */
package ru.gardetra.sbis.catalog.generated

/**
 * Страница состава номенклатуры.
 */
class ListResultOfContentsModelMapOfStringString(
    var result: ArrayList<ContentsModel>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>?
) {

    constructor() : this(ArrayList(), false, null)

    /**
     * Metadata is left out of the text.
     */
    override fun toString(): String = "ListResultOfContentsModelMapOfStringString{result=$result,haveMore=$haveMore}"
}
