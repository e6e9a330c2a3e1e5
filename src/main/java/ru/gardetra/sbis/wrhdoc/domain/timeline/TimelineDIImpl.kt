/*
 * Supplies the timeline module with a lazily built MobileDocflow from the inventory document
 * type's controller. This is the same lookup that DocFlowDataSourceImpl uses.
 */
package ru.gardetra.sbis.wrhdoc.domain.timeline

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.warehouse.docs.generated.Controller
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

class TimelineDIImpl : TimelineDI {

    /**
     * Each call returns a new Lazy, so separate callers do not share one instance.
     */
    override fun mobileDocflow(): Lazy<MobileDocflow> = lazy {
        Controller.instance(DocumentTypeMapper.unMatchDocumentType(DocumentType.INVENTORY)).docflow()
    }
}
