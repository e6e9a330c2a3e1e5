/*
 * Supplies PassageDI with a passage controller that is created lazily from the inventory document
 * type's controller, the same lookup DocumentPassageDataSourceImpl uses.
 */
package ru.gardetra.sbis.wrhdoc.domain.passage

import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

@Suppress("unused")
internal class PassageDIImpl : PassageDI {
    /**
     * Each call returns a new Lazy, so the lookup runs once per returned value and is not shared
     * across calls.
     */
    override fun iPassage(): Lazy<IPassage> = lazy(DefaultPassageProvider)

    private object DefaultPassageProvider: () -> IPassage {
        override fun invoke() = Controller.instance(
            DocumentTypeMapper.unMatchDocumentType(DocumentType.INVENTORY)
        ).passage()
    }
}
