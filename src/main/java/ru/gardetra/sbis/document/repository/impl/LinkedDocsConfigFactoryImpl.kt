/*
 * Builds a LinkedDocsConfig for a document by converting each BaseDocument into its controller
 * form with one reused mapper.
 */
package ru.gardetra.sbis.document.repository.impl

import java.util.UUID
import ru.gardetra.sbis.document.decl.data.BaseDocument
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.document.repository.impl.mapper.BaseDocumentMapper
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig

internal class LinkedDocsConfigFactoryImpl : LinkedDocsConfigFactory {
    private val baseDocumentMapper = BaseDocumentMapper.ToController()

    /**
     * The order of baseDocs is kept, and an empty list gives a config with no linked documents.
     */
    override fun create(documentUuid: UUID, baseDocs: List<BaseDocument>): LinkedDocsConfig = LinkedDocsConfig(
            documentUuid = documentUuid,
            linkedDocs = baseDocs.map { baseDocumentMapper.invoke(it) }
    )
}
