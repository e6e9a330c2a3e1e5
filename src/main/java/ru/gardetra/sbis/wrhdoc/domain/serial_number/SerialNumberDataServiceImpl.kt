package ru.gardetra.sbis.wrhdoc.domain.serial_number

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.sn.generated.Controller
import ru.gardetra.sbis.warehouse.sn.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.sn.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.sn.generated.ListResultOfSnModelEventMetadataModel
import ru.gardetra.sbis.warehouse.sn.generated.SnModel
import ru.gardetra.sbis.wrhdoc.data.mapper.DocumentTypeMapper
import ru.gardetra.sbis.wrhdoc.data.mapper.SerialNumberMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.domain.UUIDStore
import ru.gardetra.sbis.wrhdoc.domain.UUIDStore.fixDnUUID
import ru.gardetra.sbis.wrhdoc.domain.UUIDStore.fixSnUUID
import java.util.UUID

/**
 * Предоставляет CRUD-функционал для службы нумерации серийников.
 */
class SerialNumberDataServiceImpl : SerialNumberDataService {

    private var subscription: Subscription? = null
    /**
     * The controller is created on first use of controller, and that first use also subscribes
     * refreshCallback. refreshCallback is declared below, so touching controller during
     * construction would pass an uninitialised callback.
     */
    private val controllerLazy = lazy { Controller.instance().apply { subscription = dataRefreshed().subscribe(refreshCallback) } }
    /**
     * PublishSubject keeps nothing, so an event that arrives with no subscriber is lost and a late
     * subscriber sees only later events.
     */
    private val eventSubject: PublishSubject<EventMetadataModel> = PublishSubject.create()

    /** Callback вызываемый при поступлении события из службы нумерации. */
    private val refreshCallback: DataRefreshedCallback = object : DataRefreshedCallback() {
        override fun onEvent(param: EventMetadataModel) {
            // Every event is forwarded without filtering. Each subscriber filters by its own
            // document.
            this@SerialNumberDataServiceImpl.eventSubject.onNext(param)
        }
    }

    /** Получить или создать новый сериный номер. */
    @Throws(RuntimeException::class)
    private fun loadSnModel(serialNumber: SerialNumber?): SnModel = when (serialNumber) {
        // A null serialNumber means a new model is created. Otherwise the existing one is read by
        // its fixed UUID.
        null -> controller.create()
        else -> controller.read(serialNumber.uuid.fixSnUUID)!!
    }

    /** Обновить сериный номер. */
    @Throws(RuntimeException::class)
    private fun updateSnModel(docNomUuid: UUID?, docNomId: Long?, nomenclatureId: Long?, parentUuid: UUID?, packageName: String?, number: String?, folder: Boolean?, count: Int?, snModel: SnModel) = SerialNumberMapper.convert(
            controller.update(snModel.also {
                // Only non-null arguments overwrite fields, so null leaves the value already read
                // from the controller.
                if (docNomUuid != null) it.docNom = docNomUuid.fixDnUUID
                if (docNomId != null) it.docNomId = docNomId
                if (nomenclatureId != null) it.nomeclature = nomenclatureId
                if (parentUuid != null) it.parent = parentUuid.fixSnUUID
                if (packageName != null) it.packageName = packageName
                if (number != null) it.number = number
                if (folder != null) it.isFolder = folder
                // Unlike the fields above, count is assigned even when null, so passing null
                // writes null instead of keeping the current value.
                it.count = count
            })
    )

    /** Изменить признак подтверждённости серийного номера в контроллере. */
    @Throws(RuntimeException::class)
    private fun changeConfirmationModel(uuid: UUID, confirmed: Boolean): SnModel =
        controller.changeConfirmation(uuid.fixSnUUID, confirmed)!!

    /** Преобразовать модель сериника в бизнес-модель. */
    @Throws(RuntimeException::class)
    private fun mapChangedToSerialNumber(model: SnModel): SerialNumber = SerialNumberMapper.convert(model)

    /**
     * Удалить сериный номер.
     * @param uuid идентификатор удаляемого серийного номера.
     * @return результат удаления.
     */
    @Throws(RuntimeException::class)
    private fun deleteSnModel(uuid: UUID): Boolean = controller.delete(uuid.fixSnUUID)

    /** Запросить список серийних номеров. */
    @Throws(RuntimeException::class)
    private fun fetchSnList(filter: SerialNumberFilter): ListResultOfSnModelEventMetadataModel {
        return controller.list(
                SerialNumberMapper.convertFilter(filter.also {
                    // The filter is changed in place, so the caller's object keeps the fixed UUIDs
                    // after this call.
                    it.byParent = it.byParent?.fixSnUUID
                    it.byDocNomenclature = it.byDocNomenclature?.fixDnUUID
                })
        )
    }

    /** Декодировать результаты выборки. */
    @Throws(RuntimeException::class)
    private fun listResultToWrapper(model: ListResultOfSnModelEventMetadataModel) =
        SerialNumberMapper.convertListResult(model)

    /** Получить сериный номер. */
    @Throws(RuntimeException::class)
    private fun readSnModel(uuid: UUID): SnModel = controller.read(uuid.fixSnUUID)!!

    /** Преобразовать модель серийного номера в бизнес-модель. */
    @Throws(RuntimeException::class)
    private fun mapReadToSerialNumber(model: SnModel): SerialNumber = SerialNumberMapper.convert(model)

    /** Запросить список серийних номеров. */
    @Throws(RuntimeException::class)
    private fun refreshSnList(filter: SerialNumberFilter): ListResultOfSnModelEventMetadataModel {
        // Unlike list, this asks the controller to load current data from the server for the
        // filter.
        return controller.refresh(
                SerialNumberMapper.convertFilter(filter.also {
                    // The filter is changed in place here as well, so the caller's object keeps
                    // the fixed UUIDs.
                    it.byParent = it.byParent?.fixSnUUID
                    it.byDocNomenclature = it.byDocNomenclature?.fixDnUUID
                })
        )
    }

    /** Декодировать результаты выборки. */
    @Throws(RuntimeException::class)
    private fun refreshResultToWrapper(model: ListResultOfSnModelEventMetadataModel) =
        SerialNumberMapper.convertListResult(model)

    /**
     * Проверка что событие пришло от того же документа, которой подписан.
     * @param docUUID идентификатор документа, данные которого следует слушать.
     * @param type тип данных которых следует слушать.
     */
    @Throws(RuntimeException::class)
    private fun isEventForDocument(model: EventMetadataModel, docUUID: UUID,
            type: ru.gardetra.sbis.warehouse.docs.generated.DocumentType) = isFacadeMatch(model, docUUID, type)

    /**
     * Изменить признак подтверждённости серийного номера.
     * @param uuid UUID серийного номера.
     * @param confirmed признак подтверждённости серийного номера.
     */
    override fun changeConfirmationSerialNumber(uuid: UUID, confirmed: Boolean): Single<SerialNumber> = Single
            .fromCallable {
                // Any exception from the controller reaches the subscriber as onError.
                changeConfirmationModel(uuid, confirmed)
            }
            .map { mapChangedToSerialNumber(it) }

    /**
     * Удалить либо изменить признак подтверждённости серийного номера в зависимости от его состояния.
     * @param serialNumber серийный номер, который планируется удалить.
     * @param forceMode признак учёта ручного статуса редактирования серийного номера.
     */
    override fun deleteOrChangeConfirmationSerialNumber(serialNumber: SerialNumber, forceMode: Boolean): Completable {
        return when {
            // Delete when the automatic edit status allows it, or when forceMode is set and the
            // manual status allows it. Otherwise the confirmation flag is toggled if either status
            // permits that, and an error is emitted if neither does. Example: forceMode false,
            // editStatus not editable but confirmation-changeable, isConfirmed true, so the number
            // is unconfirmed rather than deleted.
            !SerialNumber.isEditable(serialNumber.editStatus) && (!forceMode || !SerialNumber.isEditable(serialNumber.editStatusManual)) -> {
                if (SerialNumber.isCanConfirmationChange(serialNumber.editStatus) || (forceMode && SerialNumber.isCanConfirmationChange(serialNumber.editStatusManual))) {
                    // A null isConfirmed counts as false, so it is toggled to true.
                    changeConfirmationSerialNumber(serialNumber.uuid.fixSnUUID, !(serialNumber.isConfirmed ?: false)).ignoreElement()
                } else {
                    // The error is delivered to the subscriber rather than thrown from this
                    // method.
                    Completable.error(java.lang.IllegalArgumentException("serial number could not be modified"))
                }
            }
            else -> deleteRx(serialNumber.uuid.fixSnUUID).ignoreElement()
        }
    }

    /**
     * Удаляет запись серийного номера.
     * @param uuid - идентификатор удаляемой записи
     * @return результат удаления.
     */
    override fun deleteRx(uuid: UUID): Single<Boolean> = Single.fromCallable { deleteSnModel(uuid) }

    /**
     * Получение списка серийников.
     * @param filter фильтр.
     */
    override fun listRx(filter: SerialNumberFilter): Single<SerialNumberDataService.ListResultWrapper<SerialNumber>> {
        // The controller call runs only on subscription. The first one also creates the controller
        // and subscribes it to events.
        return Single.fromCallable {
            fetchSnList(filter)
        }.map { listResultToWrapper(it) }
    }

    /** Сконвертировать параметры события. */
    @Throws(RuntimeException::class)
    private fun convertEventParams(model: EventMetadataModel): SerialNumberDataService.DataRefreshEvent = when (model.data.type) {
        SyncEventType.ET_STARTED -> SerialNumberDataService.DataRefreshEvent.SyncStart
        // A null currentState is reported as no changes.
        SyncEventType.ET_STOPPED -> SerialNumberDataService.DataRefreshEvent.SyncStop(model.data.currentState?.isDataChanged ?: false)
        SyncEventType.ET_REFRESH -> SerialNumberDataService.DataRefreshEvent.Refresh(model.data.taskResultIds)
        SyncEventType.ET_REFRESH_DELETE -> SerialNumberDataService.DataRefreshEvent.RefreshDelete(model.data.taskResultIds)
        SyncEventType.ET_EXCEPTION -> SerialNumberDataService.DataRefreshEvent.Exception(model.data.error?.userMsg)
        SyncEventType.ET_CUSTOM -> {
            // The custom data goes to UUIDStore before Unknown is returned. Because map runs once
            // per subscriber, this happens once for each active subscription whose filter matched.
            model.data.customData?.apply(UUIDStore::handleSnUUIDs)
            SerialNumberDataService.DataRefreshEvent.Unknown
        }
        // These types are deliberately reported as Unknown. The when is used as an expression, so
        // a new SyncEventType constant will not compile until it is handled here.
        SyncEventType.ET_NONE, SyncEventType.ET_FOLDER_START, SyncEventType.ET_FOLDER_STOP
        , SyncEventType.ET_DEPENDENT_REFRESH, SyncEventType.ET_TASK -> SerialNumberDataService.DataRefreshEvent.Unknown
    }

    /**
     * Проверка соответствия события.
     *
     * @param model         модель с событием.
     * @param facadeId      идентификатор documentFacade.
     * @param facadeType    тип documentFacade.
     *
     * @return true/false.
     */
    @Throws(RuntimeException::class)
    private fun isFacadeMatch(model: EventMetadataModel, facadeId: UUID, facadeType: ru.gardetra.sbis.warehouse.docs.generated.DocumentType): Boolean {
        val facadeData = model.data.facadeData
        // With null facadeData the left side compares null with a non-null id and is false, so
        // such events never match any document.
        return facadeData?.id == facadeId && facadeData.type == facadeType
    }

    /**
     * Получение серийного номера.
     * @param uuid идентификатор серийного номера.
     * @return поток с серийным номером.
     */
    override fun readRx(uuid: UUID): Maybe<SerialNumber> {
        return Maybe.fromCallable {
            readSnModel(uuid)
        }.map { mapReadToSerialNumber(it) }
    }

    /**
     * Загрузить актуальное состояние данных с сервера для заданного "фильтра"
     * @param [filter] Фильтр, по которому нужно выполнить рефреш
     */
    override fun refreshRx(filter: SerialNumberFilter): Single<SerialNumberDataService.ListResultWrapper<SerialNumber>> {
        return Single.fromCallable {
            refreshSnList(filter)
        }.map { refreshResultToWrapper(it) }
    }

    /** Получить [Controller]. */
    private val controller: Controller
        get() = controllerLazy.value

    /**
     * Подписка на события обновления данных серийников документа.
     * @param docUUID идентификатор документа, данные которого следует слушать.
     * @param documentType тип данных которых следует слушать.
     */
    override fun subscribeDataRefreshEvents(docUUID: UUID,
                                            documentType: ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
    ): Observable<SerialNumberDataService.DataRefreshEvent> =
        documentType
                .let(DocumentTypeMapper::unMatchDocumentType)
                .apply {
                    // Подписка на обновления от службы нумерации.
                    if (!controller.dataRefreshed().hasSubscriptions()) controller.dataRefreshed().subscribe(refreshCallback)
                }
                .run {
                    // Обрабатывать события только для правильного ID.
                    eventSubject.filter { isEventForDocument(it, docUUID, this) }
                }
                .map { convertEventParams(it) }

    /**
     * Создание/изменение сериного номера.
     * @param serialNumber существующий серийный номер (если null то создание нового).
     * @param docNomUuid ссылка на связанную номенклатуру документа.
     * @param docNomId ID связанной номенклатуры документа.
     * @param nomenclatureId ID номенклатуры товара.
     * @param parentUuid ссылка на вышестоящую модель.
     * @param packageName наименование упаковки.
     * @param count количество товара.
     * @param number номер модели.
     * @param folder признак папки.
     * @return серийный номер.
     */
    override fun updateSerialNumber(serialNumber: SerialNumber?, docNomUuid: UUID?, docNomId: Long?,
            nomenclatureId: Long?, parentUuid: UUID?, packageName: String?, count: Int?,
            number: String?, folder: Boolean?
    ): Single<SerialNumber> = Single
            .fromCallable { loadSnModel(serialNumber) }
            .map { updateSnModel(docNomUuid, docNomId, nomenclatureId, parentUuid, packageName, number, folder, count, it) }
}
