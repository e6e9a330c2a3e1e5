package ru.gardetra.sbis.catalog_common.data.items

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_common.data.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис работы с даннными каталога.
 */
interface CatalogDataService : Feature {

    /**
     * Выполнить синхронизацию данных каталога поиск в сервисе каталога.
     */
    fun synchronize(): Boolean

    /**
     * Stream of CatalogListDataSource.DataRefreshEvent values. Because it is an Observable rather
     * than a Single, it can emit many times over the life of a subscription, and a subscriber must
     * dispose it to stop receiving events. synchronize reports its own outcome through its Boolean
     * return, so a caller does not need to wait on this stream to learn whether a synchronize call
     * succeeded.
     */
    val dataRefreshEvents: Observable<CatalogListDataSource.DataRefreshEvent>

    /**
     * Получить номенклатуру по идентификатору бд каталога
     * @param id идентификатор бд каталога
     * @param includeDeleted - флаг, указывающий на необходимость учета удаленных записей
     */
    fun fetchNomenclatureRx(id: Long, includeDeleted: Boolean): Maybe<Nomenclature>

    /**
     * Получить номенклатуру по uuid и ревизии
     * @param uuid uuid каталога
     * @param id ревизия помклатуры
     * @param onlyFolders - флаг, указывающий на необходимость выборки только папок.
     */
    fun fetchNomenclatureRx(uuid: UUID, id: Int?, onlyFolders: Boolean): Maybe<Nomenclature>

    /**
     * Получить список элементов каталога по фильтру
     */
    fun fetchItemList(filter: CatalogFilter): Single<ListResultWrapper<CatalogItemData>>

    /**
     * Получить идентификатор условной номенклатуры.
     */
    @Throws(SbisException::class)
    fun getConditionalNomenclatureUuid(): UUID?

    /**
     * Получить информацию об уровне доступных прав.
     */
    fun checkCatalogPermission(): CatalogUserPermission

    /**
     * Изменения уровня доступных прав.
     * @return [Observable] возращающий количестов доступных действий к номенклатуре.
     */
    fun getNomenclaturePermissionChanges(): Observable<CatalogUserPermission>

    /**
     * Значение группы товаров, подлежащих обязательной маркировке
     */
    @JvmInline
    value class MarkedProductionGroupValue(val markedProductionGroup: MarkedProductionGroup?)

    /**
     * Тип маркировки номенклатуры.
     */
    @JvmInline
    value class MarkedProductionTypeValue(val markedProductionType: MarkedProductionType?)

    /**
     *  Обновление описания номенклатуры
     * @param uuid uuid обновляемой номенклатуры
     * @param parentUuid uuid родительской папки номенклатуры
     * @param name обновляемое название номенклатуры
     * @param description описание номенклатуры
     * @param price новая цена номенклатуры
     * @param nomCode частный номер номенклатуры
     * @param nomTypeId идентификатор вида номенклатуры
     * @param codes обновляемые коды номенклатуры
     * @param packs обновляемые упаковки номенклатуры
     * @param isNew номенклатура ещё не сохранена
     * @param shortName краткое название номенклатуры
     * @param vatRate ставка ндс
     * @param markedProductionGroup Маркировка: Значение группы товаров, подлежащих обязательной маркировке
     * @param markedProductionType Маркировка: тип маркировки
     * @param envdNotApplicable ЕНВД не применяется
     */
    fun updateNomenclatureRx(
        uuid: UUID,
        parentUuid: UUID?,
        name: String?,
        description: String?,
        price: Double?,
        nomCode: String?,
        nomTypeId: Long?,
        codes: CodesModel?,
        packs: List<Packs>?,
        isNew: Boolean,
        shortName: String?,
        vatRate: NomenclatureVatRate?,
        markedProductionGroup: MarkedProductionGroupValue?,
        markedProductionType: MarkedProductionTypeValue?,
        envdNotApplicable: Boolean?,
    ): Single<Nomenclature>

    /**
     * Чтение уи мопке
     */
    @Throws(SbisException::class)
    fun read(uuid: UUID): Model?

    /**
     * Обведение крыж
     */
    fun writeMark(uuid: UUID, reason: String): Completable

    /**
     * Проверить код
     */
    fun checkCode(code: String): Single<CheckCodeResult>

    /**
     * Создать номенклатуру
     */
    fun createNomenclature(parent: UUID?): Single<Nomenclature>

    /** Добавление изображения к номенклатуре
     *  @param uuid номенклатуры
     *  @param paths пути принимаемых к загрузке изображений
     *  */
    fun nomenclatureAddImage(uuid: UUID, paths: List<String>): Single<Nomenclature>

    /** Удаление изображение из номенклатуры
     * @param id uuid номенклатуры
     * @param imageUrl имя удаляемого изображения
     * @return объект номенклатуры с уже удаленным изображением
     */
    fun nomenclatureDeleteImage(id: UUID, imageUrl: String): Single<Nomenclature>

    /**
     * Создать папку
     * @param parent id родителя
     * @param name - наименование папки
     * @param typeString - тип папки
     * @param packs - упаковки папки
     */
    fun createFolder(
        parent: UUID?, name: String,
        typeString: String?, packs: Packs?
    ): Single<CatalogItemData>


    /**
     * Удалить номенклатуру
     * @param uuid идентификатор номенклатуры
     * @return результат удаления (true -> номенклатура успешно удалена)
     */
    fun remove(uuid: UUID): Single<DeleteResult>

    /**
     * Обертка для данных подставляемых номенклатуре при создании
     */
    class DefaultValueWrapper(val nomType: NomenclatureTypeModel?, val packs: Packs?)

    /**
     * Результат удаление номенклатуры
     * @param result Основной результат(true - успех, false - ошибка)
     * @param userMsg Список сообщений для показа пользователю
     * @param notDelUserMsg Список сообщений от номенклатур для показа пользователю
     */
    class DeleteResult(
        val result: Boolean,
        val userMsg: List<String>,
        val notDelUserMsg: List<String>
    )

     /**
      * Loads the values that DefaultValueWrapper carries, the ones applied to a nomenclature when
      * it is created. The result is a Single, so it gives exactly one wrapper or fails with an
      * error; it never completes empty, unlike the Maybe-based fetchNomenclatureRx calls.
      * nomenUuid may be null. Both fields of the wrapper are nullable too, so a caller must handle
      * a missing type and missing packs separately rather than treat the wrapper as
      * all-or-nothing.
      */
     fun fetchDefaultValueRx(nomenUuid: UUID?): Single<DefaultValueWrapper>
}
