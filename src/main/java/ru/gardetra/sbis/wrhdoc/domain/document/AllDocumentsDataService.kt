package ru.gardetra.sbis.wrhdoc.domain.document

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Фасад для сервисов, предосщтавляющих доступ к данным сразу для всех типов документов.
 */
@Singleton
class AllDocumentsDataService @Inject constructor(appContext: Context) {

    /**
     * Словарь сревисов обмена данными для разных типов документов.
     */
    val services: Map<DocumentType, DocumentDataService> = mapOf(
        DocumentType.INVENTORY to DocumentDataServiceImpl(DocumentType.INVENTORY),
        DocumentType.WRITE_OFF to DocumentDataServiceImpl(DocumentType.WRITE_OFF),
        DocumentType.INSIDE_MOVE to DocumentDataServiceImpl(DocumentType.INSIDE_MOVE),
        DocumentType.SHIPPING_INC to DocumentDataServiceImpl(DocumentType.SHIPPING_INC),
        DocumentType.SHIPPING_OUT to DocumentDataServiceImpl(DocumentType.SHIPPING_OUT),
        DocumentType.OUT_WH_BILL to DocumentDataServiceImpl(DocumentType.OUT_WH_BILL),
        DocumentType.IN_WH_BILL to DocumentDataServiceImpl(DocumentType.IN_WH_BILL),
        DocumentType.OUT_ORDER to DocumentDataServiceImpl(DocumentType.OUT_ORDER),
        DocumentType.IN_ORDER to DocumentDataServiceImpl(DocumentType.IN_ORDER),
        DocumentType.RETURN_OUT to DocumentDataServiceImpl(DocumentType.RETURN_OUT),
        DocumentType.RELEASE_ACT to DocumentDataServiceImpl(DocumentType.RELEASE_ACT),
        DocumentType.OPENING to DocumentDataServiceImpl(DocumentType.OPENING)
    )

    /**
     * Найти тип документа по его названию.
     *
     * @param docTypeName наименование типа документа
     *
     * @return тип документа либо `null`, если тип не найден.
     */
    fun findDocumentType(docTypeName: String): DocumentType? {
        // Linear scan over all enum values. With duplicate names the first declared constant wins,
        // and an unknown name gives null.
        return DocumentType.values().firstOrNull { it.docTypeName == docTypeName }
    }

    /**
     * Получить сервис получения данных для указанного типа документа.
     *
     * @param documentType тип документа
     *
     * @return сервис, обеспечивающий доступ к данным для указанного типа документа.
     *
     * @throws IllegalArgumentException в случае, если для указанного типа документа нет сервиса.
     */
    fun getDocumentDataService(documentType: DocumentType): DocumentDataService {
        // Only the twelve types in services resolve. A DocumentType added to the enum but not to
        // the map throws here.
        return services[documentType] ?: throw IllegalArgumentException("unknown document type $documentType")
    }

    /**
     * Создать поток событий, в который приходят события по обновлению данных от разных сервисов.
     */
    fun subscribeDataRefreshEvents(): Observable<DocumentDataService.DataRefreshEvent> {
        // One stream for all twelve services. Under RxJava merge, an error from any single service
        // stream ends the merged stream for every subscriber.
        return Observable.merge(services.values.map { it.subscribeDataRefreshEvents() })
    }

    /**
     * Получить сервис получения данных для указанного типа документа.
     *
     * @param documentType название типа документа
     *
     * @return сервис, обеспечивающий доступ к данным для указанного типа документа.
     *
     * @throws IllegalArgumentException в случае, если для указанного типа документа нет сервиса.
     */
    fun getDocumentDataService(documentType: String): DocumentDataService {
        // An unknown name makes findDocumentType return null, the lookup by null finds nothing,
        // and the exception reports the original string.
        return services[findDocumentType(documentType)] ?: throw IllegalArgumentException("unknown document type $documentType")
    }
}
