/*
 * Converts the controller's anchor search result into the module's model. The model id and the
 * optional anchor id go through the id mapper, and the status goes through the status mapper.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutAnchorSearchResult
import ru.gardetra.sbis.mobile.documents.generated.AnchorSearchResult

class AnchorSearchResultMapper : InOutMapper<AnchorSearchResult, InOutAnchorSearchResult>() {

    private val statusMapper = AnchorSearchStatusMapper()
    private val modelIdMapper = DocumentModelIdMapper()

    /**
     * A null anchor id is passed on as null and never reaches the id mapper.
     */
    override fun map(it: AnchorSearchResult) = InOutAnchorSearchResult(
        modelId = modelIdMapper(it.modelId),
        status = statusMapper(it.status),
        anchorId = it.anchorId?.let(modelIdMapper::invoke)
    )
}
