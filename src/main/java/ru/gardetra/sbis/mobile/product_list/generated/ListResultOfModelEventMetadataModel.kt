/*
 * One page of catalog Models from the product list, with a haveMore flag and optional event
 * metadata.
 */
package ru.gardetra.sbis.mobile.product_list.generated

import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Model

/**
 * Страница продуктового списка.
 */
class ListResultOfModelEventMetadataModel(
    var result: ArrayList<Model>,
    var haveMore: Boolean,
    var metadata: EventMetadataModel?
) {

    /**
     * Empty page: no items, haveMore false and null metadata.
     */
    constructor() : this(ArrayList(), false, null)

    override fun toString(): String = "ListResultOfModelEventMetadataModel{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
