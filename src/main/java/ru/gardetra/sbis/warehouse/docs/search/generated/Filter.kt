/*
 * Search filter passed to Controller.list and refresh: a required BaseFilter plus an optional list
 * of DocumentType values; the no-arg form leaves the type list null.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.ArrayList

import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

class Filter (
    var base: BaseFilter,
    var byDocumentTypes: ArrayList<DocumentType>?
) {

    override fun toString(): String {
        return ("Filter{" +
                "base=" + base +
                ",byDocumentTypes=" + byDocumentTypes +
                "}")
    }

    constructor() : this(
        BaseFilter(),
        null
    ) {}
}
