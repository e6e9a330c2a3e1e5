/*
 * Page of SearchModel results returned by Controller.list and refresh, with haveMore flagging
 * further results and optional event metadata; the no-arg form is empty with haveMore false.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

import java.util.ArrayList

class ListResultOfSearchModelEventMetadataModel (
    var result: ArrayList<SearchModel>,
    
    var haveMore: Boolean,
    
    var metadata: EventMetadataModel?
) {

    override fun toString(): String {
        return ("ListResultOfSearchModelEventMetadataModel{" +
                "result=" + result +
                ",haveMore=" + haveMore +
                ",metadata=" + metadata +
                "}")
    }

    constructor() : this(
        ArrayList<SearchModel>(),
        false,
        null
    ) {}
}
