/*
 * Copies a file identifier's type and subType between the generated and domain FileIdentifier
 * types in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.FileIdentifier
import ru.gardetra.sbis.document.decl.data.passages.FileIdentifier as DocumentFileIdentifier

class FileIdentifierMapper : BaseMapper<FileIdentifier, DocumentFileIdentifier>() {

    override fun map(it: FileIdentifier): DocumentFileIdentifier{
         // The arguments are positional, so their order must match each constructor's parameter
         // order.
         return DocumentFileIdentifier(it.type,it.subType)
    }

    class ToController :
        BaseMapper<DocumentFileIdentifier, FileIdentifier>() {

        override fun map(it: DocumentFileIdentifier): FileIdentifier {
            return FileIdentifier(it.type,it.subType)
        }

    }
}
