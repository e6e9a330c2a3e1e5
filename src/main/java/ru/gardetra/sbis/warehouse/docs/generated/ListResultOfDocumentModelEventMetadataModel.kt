package ru.gardetra.sbis.warehouse.docs.generated

import java.util.ArrayList

//Содержит список элементов и флаг - имеются ли элементы помимо списка

class ListResultOfDocumentModelEventMetadataModel(
        //список
        var result: ArrayList<DocumentModel>,
        var haveMore: Boolean,
        var metadata: EventMetadataModel?
) {
    /**
     * Result is non-null by type, so an empty list stands for no items; haveMore false, metadata
     * null.
     */
    constructor(): this(ArrayList<DocumentModel>(), false, null)
    override fun toString(): String = "ListResultOfDocumentModelEventMetadataModel{" +"result=" + result + ",haveMore=" + haveMore + ",metadata=" + metadata + "}"
}
