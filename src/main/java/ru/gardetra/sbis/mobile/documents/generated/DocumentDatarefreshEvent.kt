/*
 * Carries three mutable lists of model ids, for added, updated and deleted documents, in one
 * refresh notification; the no-argument constructor starts all three empty.
 */
package ru.gardetra.sbis.mobile.documents.generated

class DocumentDatarefreshEvent (
        var addedDocuments: ArrayList<DocumentModelId>,
        var updatedDocuments: ArrayList<DocumentModelId>,
        var deletedDocuments: ArrayList<DocumentModelId>
)
{
    //---------------------------------------------------------------------------------
    // Default constructor
    //---------------------------------------------------------------------------------
    constructor() : this(ArrayList<DocumentModelId>(), ArrayList<DocumentModelId>(), ArrayList<DocumentModelId>())

    /**
     * Concatenates each list's own toString, so how the elements print depends on DocumentModelId.
     */
    override fun toString(): String =
            "DocumentDatarefreshEvent{" +
                    "addedDocuments=" + addedDocuments +
                    ",updatedDocuments=" + updatedDocuments +
                    ",deletedDocuments=" + deletedDocuments +
            "}"
}
