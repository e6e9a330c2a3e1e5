/*
 * A page of price list items; haveMore tells whether further pages exist.
 */
package ru.gardetra.sbis.pricing.generated

/**
 * Страница позиций прайс-листа.
 */
class ListResultOfPricelistNomenclatureModelMapOfStringString(
    var result: ArrayList<PricelistNomenclatureModel>,
    var haveMore: Boolean,
    var metadata: HashMap<String, String>?
) {

    /**
     * The no-argument form gives an empty last page with no metadata.
     */
    constructor() : this(ArrayList(), false, null)

    /**
     * metadata is left out of the string.
     */
    override fun toString(): String = "ListResultOfPricelistNomenclatureModelMapOfStringString{result=$result,haveMore=$haveMore}"
}
