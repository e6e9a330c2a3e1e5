/*
 * Links a document to its print form by copying the attachment id and redaction id between
 * PrintFormId and DocumentPrintForm, unchanged in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.PrintFormId
import ru.gardetra.sbis.document.decl.data.DocumentPrintForm

/**
 * Маппер связок с печатными формами документа ([PrintFormId]).
 *
 * @see DocumentPrintForm
 */
internal class DocumentPrintFormMapper : BaseMapper<PrintFormId, DocumentPrintForm>() {

    override fun map(it: PrintFormId) = DocumentPrintForm(
        attachId = it.attachId,
        redactionId = it.redactionId
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentPrintForm, PrintFormId>() {

        // Reverse copy. DocumentMapper uses it only when the domain document has a printForm.
        override fun map(it: DocumentPrintForm) = PrintFormId(
            attachId = it.attachId,
            redactionId = it.redactionId
        )
    }
}
