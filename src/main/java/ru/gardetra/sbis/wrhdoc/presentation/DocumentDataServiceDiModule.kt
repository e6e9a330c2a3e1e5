/*
 * Dagger module that resolves the DocumentDataService for the DocumentType bound in the graph by
 * delegating the choice to AllDocumentsDataService.
 */
package ru.gardetra.sbis.wrhdoc.presentation

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService

/**
 * Di модуль, предоставляющий [DocumentDataService] для переданного типа документа [DocumentType].
 */
@Module
class DocumentDataServiceDiModule {

    @Provides
    fun provideDocumentDataService(
        allDocumentsDataService: AllDocumentsDataService,
        documentType: DocumentType
    ): DocumentDataService {
        // Which implementation comes back depends only on the documentType value injected into
        // this graph.
        return allDocumentsDataService.getDocumentDataService(documentType)
    }

}
