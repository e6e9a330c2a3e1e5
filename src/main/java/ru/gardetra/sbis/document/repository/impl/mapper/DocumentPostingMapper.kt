/*
 * Copies the seven posting fields between the generated Posting record and the domain
 * DocumentPosting under identical names, with one constructor call per direction.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Posting
import ru.gardetra.sbis.document.decl.data.DocumentPosting

/**
 * Маппер данных проведения документа ([Posting]).
 * 
 * @see DocumentPosting
 */
internal class DocumentPostingMapper : BaseMapper<Posting, DocumentPosting>() {
    
    /**
     * DocumentMapper calls this only for a non-null posting. Several of these flags, such as
     * posted and closeEditing, also appear in the extension states record, and each mapper copies
     * its own.
     */
    override fun map(it: Posting) = DocumentPosting(
        canPost = it.canPost,
        closeEditing = it.closeEditing,
        notActual = it.notActual,
        posted = it.posted,
        postings = it.postings,
        operationPostponed = it.operationPostponed,
        inQueueToCalc = it.inQueueToCalc
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentPosting, Posting>() {
        
        override fun map(it: DocumentPosting) = Posting(
            canPost = it.canPost,
            closeEditing = it.closeEditing,
            notActual = it.notActual,
            posted = it.posted,
            postings = it.postings,
            operationPostponed = it.operationPostponed,
            inQueueToCalc = it.inQueueToCalc
        )
    }
}
