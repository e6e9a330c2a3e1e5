/*
 * Supplies the document card screen: given a document UUID and type, it returns a new
 * DocumentHostFragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.WarehouseDocCardProvider
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

class WarehouseDocCardProviderImpl : WarehouseDocCardProvider {
    override fun createFragment(documentUUID: UUID, documentType: DocumentType): Fragment {
        // DocumentIdentifier takes the type first and the UUID second, the reverse of this
        // method's parameters.
        return DocumentHostFragment.newInstance(DocumentIdentifier(documentType, documentUUID))
    }
}
