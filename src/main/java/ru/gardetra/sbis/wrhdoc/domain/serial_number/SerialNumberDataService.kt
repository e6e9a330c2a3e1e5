package ru.gardetra.sbis.wrhdoc.domain.serial_number

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import java.util.UUID

/**
 * Сервис для работы с данными о серийных номерах товаров.
 */
interface SerialNumberDataService {

    /** Тип событий обновления данных серийника, приходящих подпищикам. */
    sealed class DataRefreshEvent {
        /** Неизвестный/необрабатываемый тип события. */
        object Unknown : DataRefreshEvent()

        /** Стартовал процесс синхронизации. */
        object SyncStart : DataRefreshEvent()

        /**
         * Процесс синхронизации завершен.
         * @param hasChanges True, если были внесены изменения в БД.
         */
        class SyncStop(val hasChanges: Boolean) : DataRefreshEvent()

        /** Получена новая версия элемента. */
        class Refresh(val changed: List<UUID>?) : DataRefreshEvent()

        /** Удалена запись. */
        class RefreshDelete(val deleted: List<UUID>?) : DataRefreshEvent()

        /** Получено сообщение об ошибке. */
        class Exception(val msg: String?) : DataRefreshEvent()
    }

    /**
     * Обертка результата выполнения получения списка.
     * @param result полученный список.
     * @param haveMore признак наличия следующей страницы.
     * @param countOfLastPackage размер прочитанной пачки.
     */
    class ListResultWrapper<T>(val result: List<T>, val haveMore: Boolean, val countOfLastPackage: Int?)

    /**
     * Изменить признак подтверждённости серийного номера.
     * @param uuid UUID серийного номера.
     * @param confirmed признак подтверждённости серийного номера.
     */
    fun changeConfirmationSerialNumber(uuid: UUID, confirmed: Boolean): Single<SerialNumber>

    /**
     * Удалить либо изменить признак подтверждённости серийного номера в зависимости от его состояния.
     * @param serialNumber серийный номер, который планируется удалить.
     * @param forceMode признак учёта ручного статуса редактирования серийного номера.
     */
    fun deleteOrChangeConfirmationSerialNumber(serialNumber: SerialNumber, forceMode: Boolean): Completable

    /**
     * Удаляет запись серийного номера.
     * @param uuid - идентификатор удаляемой записи
     * @return результат удаления.
     */
    fun deleteRx(uuid: UUID): Single<Boolean>

    /**
     * Получение списка серийников.
     * @param filter фильтр.
     */
    fun listRx(filter: SerialNumberFilter): Single<ListResultWrapper<SerialNumber>>

    /**
     * Загрузить актуальное состояние данных с сервера для заданного "фильтра"
     * @param [filter] Фильтр, по которому нужно выполнить рефреш
     */
    fun refreshRx(filter: SerialNumberFilter): Single<ListResultWrapper<SerialNumber>>

    /**
     * Получение серийного номера.
     * @param uuid идентификатор серийного номера.
     * @return поток с серийным номером.
     */
    fun readRx(uuid: UUID): Maybe<SerialNumber>

    /**
     * Подписка на события локального обновления данных документа (серийников).
     * @param docUUID идентификатор документа, данные которого следует слушать.
     * @param documentType тип данных которых следует слушать.
     */
    fun subscribeDataRefreshEvents(docUUID: UUID, documentType: DocumentType): Observable<DataRefreshEvent>

    /** Создание/изменение сериного номера */
    fun updateSerialNumber(
        serialNumber: SerialNumber? = null,
        docNomUuid: UUID? = null,
        docNomId: Long? = null,
        nomenclatureId: Long? = null,
        parentUuid: UUID? = null,
        packageName: String? = null,
        count: Int? = null,
        number: String? = null,
        folder: Boolean? = null
    ): Single<SerialNumber>
}
