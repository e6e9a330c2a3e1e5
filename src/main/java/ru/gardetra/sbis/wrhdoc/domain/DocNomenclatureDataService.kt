package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureListCounters
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureProperties
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.MarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Data access for document nomenclature lines. Most methods return RxJava types. calcDocNom
 * returns its result directly and the stats methods return nothing, so those do their work during
 * the call itself. addContentItem is overloaded: one form takes the loaded nomenclature model, the
 * other only an id. In updateNomenclature only uuid and pluValue have no default, every other
 * field defaults to null, and pluValue itself may be null.
 */
interface DocNomenclatureDataService {

    /**
     * Kept as a constant on the interface so every implementation and caller uses one string for
     * the missing-units case instead of repeating the literal.
     */
    companion object {

        /**
         * Случай, когда не удалось получить единицы измерения номенклатуры.
         */
        const val THROWABLE_NO_UNITS = "params.nomenclature.units"
    }

    /** Обновить список номенклатуры */
    fun refreshRx(filter: DocNomenclatureFilter): Single<ListResultWrapper<DocNomenclature>>

    /** Получить список свойств номенклатуры. */
    fun fetchNomenclatureProperties(identifier: DocumentIdentifier): Maybe<DocNomenclatureProperties>

    /** Обновить список счётчиков номенклатуры. */
    fun fetchListCounters(identifier: DocumentIdentifier): Maybe<DocNomenclatureListCounters>

    /** Получить номенклатуру по uuid. */
    fun read(uuid: UUID): Single<DocNomenclature>

    /**
     * Получить список номенклатур расходной накладной по uuid родительского документа (card_uuid).
     * @param linkUuid uuid связанного документа, null если ещё не создан
     */
    fun refreshRxExpense(
        identifier: DocumentIdentifier,
        linkUuid: UUID? = null,
        searchQuery: String? = null
    ): Single<List<DocNomenclature>>

    /**
     * Удалить номенклатуру.
     * @return true если успешно удалено, иначе false
     */
    fun deleteRx(uuid: UUID): Single<Boolean>

    /**
     * Встаить связь из номенклатуры @see [item] на строку в документе
     * @param exid идентификатор строки документа, с которым нужно связать номенклатуру
     * @return номенклатуру с новым состоянием
     */
    fun setLink(item: DocNomenclature, exid: UUID?): Single<DocNomenclature>

    /**
     * Задать связь у сборщика номенклатура -> расходка
     * @param expenseId идентификатор строки в расходке
     * @param assemblerId идентификатор строки в сборщике
     * @return номенклатуру с новым состоянием
     */
    fun setSellLink(expenseId: UUID, assemblerId: UUID?): Single<DocNomenclature>

    /**
     * Получить вариант интеракции с полем бизнес-логикой
     * @param args аргументы для расчёта
     * @param initiator источник заполнения
     * @return результат расчета @see [DocNomCalcResult]
     */
    fun calcDocNom(
        args: DocNomCalcModel,
        initiator: DocNomFieldEditType,
    ): DocNomCalcResult

    /** Указать в номенклатуре цену из контрагента. */
    fun setPrice(
        uuid: Long,
        price: BigDecimal,
        priceCuuid: Long?,
        packs: DocNomenclature.Packs?,
        timestamp: Date?
    ): Completable

    /** Редактировать поля номенклатуры */
    @Suppress("LongParameterList")
    fun updateNomenclature(
        uuid: UUID,  // Идентификатор строки.
        nomenclatureName: String?,  // Название номенклатуры.
        nomenclatureId: Long? = null,  // Идентификатор номенклатуры каталога.
        countOfPacks: Double? = null,  // Количество упаковок.
        packs: DocNomenclature.Packs? = null,  // Упаковка.
        price: Double? = null,  // Цена.
        priceCatalog: Double? = null,  // Цена каталога.
        priceByPack: Double? = null,  // Цена упаковки.
        costPrice: Double? = null,  // Себестоимость.
        costPricePack: Double? = null,  // Себестоимость упаковки.
        priceSum: Double? = null,  // Сумма.
        costPriceSum: Double? = null,  // Сумма по себестоимости.
        costPriceNdsSum: Double? = null,  // НДС суммы по себестоимости.
        sumKind: Double? = null,  // Сумма НДС.
        comment: String? = null,
        manualPrice: Boolean? = null,  // Цена введена вручную.
        subAccounting: DocNomenclature.SubAccountingType? = null,  // Подотчётный учёт.
        snControl: Boolean? = null,  // Учёт серийных номеров.
        mpGroup: MarkedProductionGroup? = null,
        dnFact: DocNomenclatureFactModel? = null,  // Модель для заведения фактически принятой номенклатуры.
        incFactNomQty: Double? = null,  // Фактическое кол-во товара.
        gtin: String? = null,  // GTIN.
        count: Long? = null,  // Количество кодов.
        sumByPrice: Double? = null,  // Сумма по цене.
        sumDiscount: Double? = null,  // Сумма скидки.
        contentList: List<DocNomenclature.ContentModel>? = null
    ): Single<DocNomenclature>

    /** Удалить sn из состава номенклатурной идентификации. */
    fun deleteContentItem(model: DocNomenclature, componentId: Long): Single<DocNomenclature>

    /** Добавить sn составу номенклатурной идентификации. */
    fun addContentItem(model: DocNomenclature, SN: UUID): Single<DocNomenclature>

    /** Установить признак согласования серийного номера номенклатурной идентификации. */
    fun changeSNConformation(uuid: UUID, conform: Boolean): Completable

    /**
     * Добавить номенклатуру в заказ/реализацию.
     * @param uuid идентификатор документа
     * @param nomUuid идентификатор номенклатуры.
     * @param type тип документа в который добавляем номенклатуру.
     * */
    fun addNomenclatureRx(type: DocumentType, uuid: UUID, nomUuid: UUID): Single<DocNomenclature>

    /** Изменить количество в упаковках в номенклатуре. */
    fun updateCountOfPacks(uuid: UUID, count: Double, isIncrease: Boolean = false): Maybe<DocNomenclature>

    /**
     * Возвращает номенклатуру при открытии редактирования поиска в каталоге.
     * @param nomenclature номенклатура, наследуя которую создаётся номенклатура.
     * @param packUuid упаковка, на базе которой создаётся номенклатура.
     */
    fun editCatalogNomenclature(nomenclature: DocNomenclature, packUuid: UUID): Maybe<DocNomenclature>

    /**
     * Добавление номенклатуры по uuid из каталога (поиск)
     */
    fun addContentItem(id: UUID, SN: UUID): Single<DocNomenclature>

    /** Создаёт и подписывается на события обновления списка. */
    fun subscribeDataRefreshEvents(documentId: UUID, type: DocumentType): Observable<DataRefreshEvent>

    /**
     * Прервать текущий процесс синхронизации документа
     * @return объект Completable для возможной цепочки
     */
    fun interrupt(): Completable

    /** Отправить статистику о добавленной в каталоге картинки. */
    fun statsCatalogAddNomenclatureImage()

    /** Отправить статистику о создании номенклатуры в каталоге. */
    fun statsCatalogCreateNomenclature()

    /** Отправить статистику о созданных изображениях номенклатуры. */
    fun statsCatalogEditNomenclatureImages()

    /** Отправить статистику о редактировании номенклатуры. */
    fun statsCatalogEditNomenclature()

    /**
     * Events emitted by subscribeDataRefreshEvents. Because the class is sealed, a when over it is
     * exhaustive only if it covers every case. Adding a subtype means updating those when
     * expressions.
     */
    sealed class DataRefreshEvent {
        // Object cases are singletons, so == and is match them alike. The class cases are not data
        // classes, so two instances with equal fields are still unequal under ==.
        object Unknown : DataRefreshEvent()
        class SyncStart(val isInitialSync: Boolean) : DataRefreshEvent()
        class SyncStop(val hasChanges: Boolean, val isInitialDone: Boolean) : DataRefreshEvent()
        // changed is nullable, so null and an empty list are distinct inputs and handlers must
        // accept both.
        class Refresh(val changed: List<UUID>?, val isInitialSync: Boolean) : DataRefreshEvent()
        // As with Refresh, deleted may be null or empty.
        class RefreshDelete(val deleted: List<UUID>?) : DataRefreshEvent()
        object RefreshScreen : DataRefreshEvent()
        object NetworkException : DataRefreshEvent()
        object PermissionException : DataRefreshEvent()
        // When imported by simple name, this class hides kotlin.Exception in that file, so refer
        // to it as DataRefreshEvent.Exception. msg may be null.
        class Exception(val msg: String?) : DataRefreshEvent()
    }
}
