/*
 * Carries the outcome of an anchor search for a document model: the searched id, a status, and an
 * anchor id that the two-argument constructor leaves null. It has no equals or hashCode, so
 * instances compare by identity.
 */
package ru.gardetra.sbis.mobile.documents.generated

class AnchorSearchResult(
    var modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId,
    var status: ru.gardetra.sbis.mobile.documents.generated.AnchorSearchStatus,
    var anchorId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId?
) {

    constructor(
        modelId: ru.gardetra.sbis.mobile.documents.generated.DocumentModelId,
        status: ru.gardetra.sbis.mobile.documents.generated.AnchorSearchStatus
    ) : this(modelId, status, null)

    override fun toString(): String {
      var result = "AnchorSearchResult{"
      result += "modelId=" + modelId
      result += ",status=" + status
      result += ",anchorId=" + anchorId
      result += "}"
        return result
    }
}
