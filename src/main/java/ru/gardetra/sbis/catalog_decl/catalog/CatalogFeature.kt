/*
 * Declares the catalog's entry point: factories for the catalog list, host, sale and selection
 * screens and for nomenclature cards. It also gives per-Context access to the cart service, the
 * item provider and external navigation events. The nested parcelable classes carry the filter and
 * view settings these factories receive. The nested NavigationEvent types are event values for
 * clicks on nomenclature, folders, cart and payment, and for closing or removing selling
 * nomenclature. Factory defaults let callers pass only what differs from the plain catalog.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Каталог номенклатуры: экраны каталога, карточки номенклатуры и корзины.
 */
interface CatalogFeature : Feature {

    /**
     * Only data is required. isSelected is nullable here and defaults to null, unlike the host
     * factory's plain false, and the view config defaults to CatalogListViewConfig() with all of
     * its own defaults.
     */
    fun createCatalogFragment(
        data: CatalogItemData?,
        isSelected: Boolean? = null,
        title: String? = null,
        type: CatalogSortType? = null,
        isGrouped: Boolean = false,
        retroactively: Boolean = false,
        catalogListViewConfig: CatalogListViewConfig = CatalogListViewConfig()
    ): Fragment

    /**
     * Every argument has a default, so a bare call gives a host with singleSelectionMode and
     * isSelected false and search enabled.
     */
    fun createCatalogHostFragment(
        singleSelectionMode: Boolean = false,
        isSelected: Boolean = false,
        isSearchEnabled: Boolean = true,
        catalogListViewConfig: CatalogListViewConfig = CatalogListViewConfig()
    ): Fragment

    /**
     * dataParams is required; folder, sort and filters come from it rather than from separate
     * arguments.
     */
    fun createCatalogSaleFragment(
        dataParams: CatalogListDataParams,
        isSelected: Boolean? = null,
        catalogListViewConfig: CatalogListViewConfig = CatalogListViewConfig()
    ): Fragment

    /**
     * Takes the same inputs as the sale factory, plus isSearchEnabled, which is on by default.
     */
    fun createCatalogSelectHostFragment(
        dataParams: CatalogListDataParams,
        isSelected: Boolean? = null,
        isSearchEnabled: Boolean = true,
        catalogListViewConfig: CatalogListViewConfig = CatalogListViewConfig()
    ): Fragment

    /**
     * Unlike the host factory, singleSelectionMode defaults to true here.
     */
    fun createChooseFromCatalogHostFragment(
        title: String? = null,
        childClusterId: Long? = null,
        singleSelectionMode: Boolean = true
    ): Fragment

    fun createNomenclatureFragment(
        nomenclatureUUID: UUID,
        isSparse: Boolean = false,
        @StringRes scrollToInventoryHistory: Int? = null,
        inventoryOperationUUID: String? = null,
        withHeader: Boolean = true,
        forUseAsParam: Boolean = false,
        codeRole: Int? = null,
        scrollToMarkingHistory: Boolean = false,
        isMarkingSection: Boolean = false,
        isPriceTagSection: Boolean = false
    ): Fragment

    /**
     * This overload is chosen by argument types and takes a numeric id with useList; both are
     * required, since it declares no defaults.
     */
    fun createNomenclatureFragment(id: Long, useList: Boolean): Fragment

    /**
     * Takes three UUIDs: the operation, the catalog nomenclature and the sale nomenclature.
     * Correction and marking modes are off unless passed.
     */
    fun createSellingNomenclatureFragment(
        operationUUID: UUID,
        nomenclatureUUID: UUID,
        saleNomenclatureUUID: UUID,
        forCorrection: Boolean = false,
        forMarking: Boolean = false
    ): Fragment

    /**
     * Returns the cart service, which adds cart loading and item removal on top of the cart
     * source.
     */
    fun getCatalogCartDataService(context: Context): CatalogCartDataService

    /**
     * Returns the provider that reads nomenclature by UUID and writes marking codes.
     */
    fun getCatalogItemProvider(context: Context): CatalogItemProvider

    /**
     * Takes a Context named appContext, unlike the other two accessors, which take a plain
     * context.
     */
    fun getExternalNavigationEventsProvider(appContext: Context): CatalogExternalNavigationEventsProvider

    /** Какие данные каталога показывать (фильтр экрана). */
    enum class FilterType {
        /**
         * CATALOG is the default filterType of CatalogListDataParams.
         */
        CATALOG,
        DOCUMENT,
        DN_MARK,
        DN_WH,
        POSITIVE,
        NEGATIVE,
        NULLABLE,
        NOT_NULLABLE,
        WITH_DEVIATION
    }

    /**
     * Отбор по складу.
     *
     * @property warehouseId склад
     * @property warehouseName название склада
     */
    @Parcelize
    data class FilterByWarehouse(
        val warehouseId: Long?,
        val warehouseName: String? = null
    ) : Parcelable

    /**
     * Отбор по организации.
     *
     * @property organizationId организация
     * @property organizationName название организации
     */
    @Parcelize
    data class FilterByOrganization(
        val organizationId: Long,
        val organizationName: String? = null
    ) : Parcelable

    /**
     * Данные списка каталога: папка, отборы и сортировка.
     */
    @Parcelize
    data class CatalogListDataParams(
        val parentFolder: CatalogItemData? = null,
        val sort: CatalogSortType? = null,
        val filterType: FilterType = FilterType.CATALOG,
        val byWarehouse: FilterByWarehouse? = null,
        val byOrganization: FilterByOrganization? = null,
        val priceListId: Long? = null,
        val byMeasureUnitList: List<MeasureUnit>? = null,
        val byCategory: List<CategoryType>? = null,
        val byAccounting: List<AccountingType>? = null,
        val bySubAccounting: List<SubAccounting>? = null,
        val byDraftBeer: Boolean = false,
        val editModeActive: Boolean = false
    ) : Parcelable

    /**
     * Вид экрана каталога.
     */
    @Parcelize
    data class CatalogListViewConfig(
        val filterAvailable: Boolean = true,
        val sortingAvailable: Boolean = true,
        val needToolbar: Boolean = true,
        val newDesign: Boolean = false,
        val fullScreenStatusBar: Boolean = false,
        val isReservationStage: Boolean = false,
        val groupCategoriesInSearchMode: Boolean = false,
        val previousCategory: String? = null,
        val isSabyGet: Boolean = false,
        val selectionEnabledOnDefaultMode: Boolean = false,
        val enableSwipeRefresh: Boolean = false,
        /** Нажатие на товар списка открывает его (список каталога передаёт это своим строкам). */
        val needClickNomenclatureTimeout: Boolean = true
    ) : Parcelable

    /** Нажата номенклатура. */
    data class ClickNomenclature(val catalogNomenclature: CatalogItemData) : NavigationEvent

    /** Нажата папка. */
    data class ClickFolder(
        val catalogFolder: CatalogItemData,
        val filterByWarehouse: FilterByWarehouse? = null,
        val filterByOrganization: FilterByOrganization? = null,
        val sort: CatalogSortType? = null
    ) : NavigationEvent

    /** Создать папку в [parentUuid]. */
    data class ClickAddFolder(val parentUuid: UUID?) : NavigationEvent

    /** Нажата корзина. */
    object ClickCartBtn : NavigationEvent

    /** Нажата оплата. */
    object ClickPaymentBtn : NavigationEvent

    /** Закрыть продаваемую номенклатуру [saleNomenclatureUUID]. */
    data class ClickToCloseSellingNom(val saleNomenclatureUUID: UUID) : NavigationEvent

    /** Удалить продаваемую номенклатуру [saleNomenclatureUUID]. */
    data class ClickToRemoveSellingNom(val saleNomenclatureUUID: UUID) : NavigationEvent

    /** Закрыть продаваемую номенклатуру без вопросов. */
    object ClickToForceCloseSellingNom : NavigationEvent

    /** Прокрутить список в начало. */
    object ResetScrollState : NavigationEvent
}
