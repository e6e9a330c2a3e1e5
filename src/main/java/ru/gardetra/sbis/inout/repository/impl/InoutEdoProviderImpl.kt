/*
 * Exposes three sub-APIs of the shared document list controller (linked documents, passages and
 * docflow) as DI objects for the EDO modules. Each create call returns a new anonymous object. Its
 * single method returns a new Lazy, so DocumentListController.instance() is looked up only when
 * that Lazy's value is first read.
 */
package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentEdoProvider

/**
 * Реализация EDO-провайдера для модуля ПДВ
 */
internal class InoutEdoProviderImpl : InoutDocumentEdoProvider {

    override fun createLinkedDocsDI(): LinkedDocsDI = object: LinkedDocsDI {
        // A fresh Lazy is made on every call, so its cached value holds per returned Lazy, not per
        // DI object.
        override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> = lazy {
            DocumentListController.instance().linkedDocumentsApi()
        }
    }

    override fun createPassageDI(): PassageDI = object: PassageDI {
        override fun iPassage(): Lazy<IPassage> = lazy {
            DocumentListController.instance().passagesApi()
        }
    }

    override fun createTimelineDI(): TimelineDI = object : TimelineDI {
        override fun mobileDocflow(): Lazy<MobileDocflow> = lazy {
            DocumentListController.instance().mobileDocflowApi()
        }
    }
}
