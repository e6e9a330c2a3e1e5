package ru.gardetra.sbis.catalog_decl.catalog

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник списка каталога: страницы номенклатуры и папок, права и события обновления.
 */
interface CatalogListDataSource : Feature {

    /** Права пользователя на каталог. */
    fun checkCatalogPermission(): CatalogUserPermission

    /** Страница списка по [filter]. */
    fun fetchItemList(filter: Filter): Single<ListResultWrapper<CatalogItemData>>

    /** Изменения прав пользователя на каталог. */
    fun getNomenclaturePermissionChanges(): Observable<CatalogUserPermission>

    /** События обновления данных каталога. */
    fun subscribeDataRefreshEvents(): Observable<DataRefreshEvent>

    /** Запустить синхронизацию; false, если её нельзя запустить. */
    fun synchronize(): Boolean

    /**
     * Фильтр списка каталога.
     */
    data class Filter(
        val parentId: Long? = null,
        val parentUuId: UUID? = null,
        val byParent: Boolean = false,
        val priceListId: Long? = null,
        val byText: String? = null,
        val withFolders: Boolean = false,
        val byWarehouseId: Long? = null,
        val byAccounts: Boolean = false,
        val excludeNoMeasure: Boolean = false,
        val withBalanceForOrg: Long? = null,
        val useList: Boolean = true,
        val excludeAlcoholAndTobacco: Boolean = false,
        val count: Int = 0,
        val offset: Int = 0,
        val sort: CatalogSortType? = null,
        val foldersOrLeafs: Boolean? = null,
        val byMeasureUnitList: List<MeasureUnit>? = null,
        val byCategories: List<CategoryType>? = null,
        val byAccounting: List<AccountingType>? = null,
        val bySubAccounting: List<SubAccounting>? = null,
        val byDraftBeer: Boolean = false
    )

    /** Событие обновления данных каталога. */
    sealed class DataRefreshEvent {

        /**
         * Данные обновлены.
         *
         * @property isStopSync синхронизация закончилась
         * @property taskId задача синхронизации
         * @property hasChanges данные изменились
         * @property noData данных нет
         */
        data class Refresh(
            val isStopSync: Boolean,
            val taskId: String?,
            val hasChanges: Boolean,
            val noData: Boolean = false
        ) : DataRefreshEvent()

        /**
         * Изменилась иерархия папок.
         *
         * @property folders изменившиеся папки
         * @property noData данных нет
         */
        data class RefreshHierarchy(
            val folders: List<UUID>?,
            val noData: Boolean = false
        ) : DataRefreshEvent()

        /** Обновились зависимые данные номенклатуры (модификаторы, состав): карточку перечитывают целиком. */
        object DependRefresh : DataRefreshEvent()

        /** Ошибка обновления. */
        data class Error(val exception: Throwable) : DataRefreshEvent()
    }
}
