package ru.gardetra.sbis.wrhdoc.domain.document

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerListResult
import ru.gardetra.sbis.warehouse.scanner.generated.ScannerUiParams
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.InventoryDate
import ru.gardetra.sbis.wrhdoc.domain.tuples.ClientTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.OrganisationTuple

/**
 * Интерфейс сервиса получения данных по документам.
 */
interface DocumentDataService {

    /**
     * Событие обновления данных.
     */
    sealed class DataRefreshEvent {

        /**
         * Неизвестное событие.
         */
        object Unknown : DataRefreshEvent()

        /**
         * Обновление данных
         * @property isExtend - добавлено новых документов или нет
         * @property taskId - ИД задачи ДПО
         * @property hasChanges - признак того, что произошли изменения
         * @property writeOffResult - результат списания
         */
        class Refresh(
            val isExtend: Boolean,
            val taskId: String?,
            val hasChanges: Boolean,
            val writeOffResult: Boolean?
        ) : DataRefreshEvent()

        /**
         * Ошибка при обновлении данных
         * @property exception - ошибка
         * @property taskId - ИД задачи ДПО
         */
        class Error(
            val exception: Throwable,
            val taskId: String?
        ) : DataRefreshEvent()
    }

    /**
     * Класс, хранящий цены по умолчанию для документа.
     */
    class DefaultDocumentPrice internal constructor(
        val price: Document.DocumentPrice?
    )

    /**
     * Класс ошибки удаления документа для использования в [findDocumentWithOnline]
     */
    object DocumentDeletedThrowable : Throwable()

    /**
     * Получить поток событий для прослушивания синхронизации.
     */
    fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent>

    /**
     * Забрать документ из облака, если его нет в локалке и обновить кэш
     * Может завершиться с [DocumentDeletedThrowable], если в облаке документ удален
     */
    fun findDocumentWithOnline(documentId: UUID, version: Long): Maybe<Document>

    /**
     * Создать новый документ нужного типа (`type`).
     *
     * @param warehouse склад документа
     * @param ownerId комната документа
     * @param counterParty контрагент документа
     * @param registryType тип списка, откуда создаётся документ, или `null`
     * @param shouldAddToList при создании добавить документ в список предыдущей страницы
     *
     * @return результат выполнения операции.
     */
    fun createDocumentRx(
        warehouse: WarehouseData?,
        ownerId: UUID?,
        counterParty: CounterPartyTuple?,
        registryType: RegistryType?,
        shouldAddToList: Boolean
    ): Single<Document>

    /**
     * Обновть документ
     */
    fun updateDocument(
        documentId: UUID,
        date: Date? = null,
        number: String? = null,
        organisation: OrganisationTuple? = null,
        employeeSelection: EmployeeSelectionData? = null,
        warehouse: WarehouseData? = null,
        targetWarehouse: WarehouseData? = null,
        counterParty: CounterPartyTuple? = null,
        priceListId: UUID? = null,
        startDate: Date? = DATE_NOT_DEFINED,
        endDate: Date? = DATE_NOT_DEFINED,
        client: ClientTuple? = null,
        inventoryDate: InventoryDate? = null
    ): Maybe<Document>

    /**
     * Получить постраничный список документов.
     *
     * @see ListResultWrapper
     *
     * @param filter параметры фильтрации списка.
     *
     * @return результат выполнения операции.
     */
    fun listRx(filter: DocumentFilter): Single<ListResultWrapper<Document>>

    /**
     * Удалить документ с текущим [uuid]
     *
     * @param uuid - ИД документа
     */
    fun deleteRx(uuid: UUID): Single<Boolean>

    /**
     * Обновить список документов по фильтру.
     *
     * @param filter параметры фильтрации списка.
     *
     * @return результат выполнения операции.
     */
    fun refreshRx(filter: DocumentFilter): Single<ListResultWrapper<Document>>

    /**
     * Получить документ по идентификатору.
     *
     * @param uuid идентификатор документа.
     */
    fun readRx(uuid: UUID): Maybe<Document>

    /**
     * Прочитать документ и поставить на него блокировку.
     *
     * @param uuid идентификатор документа.
     *
     */
    fun readAndLock(uuid: UUID): Maybe<Document>

    /**
     * Прочитать документ и поставить на него блокировку.
     * В отличие от [readAndLock] результат всегда содержит документ.
     *
     * @param uuid идентификатор документа.
     *
     */
    fun requireReadAndLock(uuid: UUID): Single<Document>

    /**
     * Получить документ указанного типа.
     *
     * @param documentType тип документа.
     * @param uuid идентификатор документа.
     */
    fun fetchDocument(documentType: DocumentType, uuid: UUID): Single<Document>

    /**
     * Получить номенклатуру из раздела "Дополнительные поля"
     */
    fun getAdditionalFieldsSection(): UUID?

    /**
     * Получить данные по умолчанию для списка цен документа.
     */
    fun getDefaultPriceList(documentId: UUID): Single<DefaultDocumentPrice>

    /**
     * Получить цену по номенклатуре и упаковке для указанного списка цен.
     *
     * @param priceListId идентификатор списка цен
     * @param nomenclatureId Идентификатор номенклатуры
     * @param packs размеры номенклатуры
     * @param date дата документа
     */
    fun getPriceByPriceList(priceListId: UUID?, nomenclatureId: Long, packs: DocNomenclature.Packs, date: Date): Maybe<Double>

    /**
     * Обрабатывает введенный в базовое поле ввода текст.
     *
     * @param input           введенные данные
     * @param documentId
     * @param isScanned       если операция выполняется путем сканирования
     * @param isGroupSearch
     * @param isSilent
     */
    fun scannerInput(
        input: String, nomenclatureId: UUID?,
        warehouseId: UUID?, documentId: UUID?,
        cloudFilter: DocNomenclatureFilter?,
        isGroupSearch: Boolean,
        isScanned: Boolean,
        isSilent: Boolean
    ): Single<ScannerListResult>

    /**
     * Обрабатывает действие пользователя с базовыми видами виджетов поля ввода:
     * изменение кол-ва/веса/схемы укладки
     * изменение в списке строк текущего предобработанного состояния базового поля ввода [params]
     * в том числе изменение в списке кнопок и фильтров
     *
     * @param params          предобработанное состояние базового поля ввода,
     * которое содержит действие пользователя в одном из виджетов ввода - кол-во, вес, схема укладки и тп
     * @param prevListResult  последний успешный результат действия пользователя ранее
     */
    fun scannerUserAction(params: ScannerUiParams, prevListResult: ScannerListResult?): Single<ScannerListResult>

    /**
     * Подтверждение списания выбранной номенклатуры
     *
     * @param orderId ИД документа
     * @param chosenNomenclatureIds список чексумм номенклатур, которые надо списать
     */
    fun fixMinPriceViolation(orderId: UUID, chosenNomenclatureIds: HashSet<Long>): Completable

    /**
     * Определяет можно ли установить цену для указанного
     * размера номенклатуры [packs] с учетом текущей цены, установленной на документе.
     *
     * @param documentId идентификатор документа.
     * @param nomenclatureId Идентификатор номенклатуры
     * @param packs размеры номенклатуры
     */
    fun isSetPriceAllowed(documentId: UUID, nomenclatureId: Long, packs: DocNomenclature.Packs?): Single<Boolean>

    /**
     * Проверяет разрешена ли операция с документом
     *
     * @param documentId идентификатор документа
     * @param documentOperation операция с документом
     *
     * @return результат проверки операции
     */
    fun beforeOperation(documentId: UUID, documentOperation: DocumentOperation): Single<ValidationDocumentResult>

    /**
     * Устанавливает список цен на документе
     * @param documentId идентификатор документа
     * @param priceListId идентификатор списка цен или `null`
     * @param checkPermission дополнительно проверить возможность изменения списка цен
     * @param isForce дополнительный флаг на игнорирование проверки цен
     */
    fun setPriceList(documentId: UUID, priceListId: UUID?, checkPermission: Boolean, isForce: Boolean): Completable

    /**
     * Добавить ручную скидку.
     */
    fun addManualDiscount(documentId: UUID, id: UUID): Completable

    /**
     * Удалить ручную скидку.
     */
    fun removeManualDiscount(documentId: UUID, id: UUID): Completable

    /**
     * Разрешить конфликт редактирования текущего открытого документа с расхождением по версиям.
     *
     * @param docSbisOrderId текущий открытый документ
     * @param conflictOperation тип операции для разрешения конфликта
     *
     * @return результат выполнения операции.
     */
    fun resolveConflict(docSbisOrderId: UUID, conflictOperation: ConflictOperation): Completable

    /**
     * Синхронизация с облаком данных.
     */
    fun synchronize()

    /**
     * Отправить документ с таким uuid на сервер
     */
    fun asyncPush(documentId: UUID)

    /**
     * Unlike asyncPush, this returns a Completable, so the caller can wait for the push to finish
     * and receive its error.
     */
    fun syncPush(documentId: UUID): Completable

    /** Событие рекомендации заполнения реквизитов документа */
    fun statsDocumentRequisitesClick()

    /**
     * Keyed by a Long local id rather than the document UUID used by the other methods. It is
     * suspending, so it must be called from a coroutine.
     */
    suspend fun isLoaded(localId: Long): Boolean

}
