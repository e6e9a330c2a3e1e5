/*
 * Implements the catalog facade by turning each request into a fragment or a service. List
 * requests go to the list or sale module, card requests go to the nomenclature card feature, and
 * service lookups go through CatalogComponentProvider to the catalog singleton component. The
 * three delegates are created once per instance and kept in protected fields, so a subclass of
 * this open class works with the same objects. The internal overloads used by the catalog host
 * take only folder, sort and edit-mode flags. The public overrides map the wider CatalogFeature
 * signatures onto narrower calls, and several of their arguments are not read.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment.CatalogHostFragment
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModule
import ru.gardetra.sbis.catalog.presentation.module.list.CatalogModuleContract
import ru.gardetra.sbis.catalog.presentation.module.sale.CatalogSaleModule
import ru.gardetra.sbis.catalog.presentation.module.sale.CatalogSaleModuleContract
import ru.gardetra.sbis.catalog.presentation.module.selectNomenclature.SelectCatalogHostFragment
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeatureImpl
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogExternalNavigationEventsProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

/**
 * Фасад для работы с каталогом
 */
open class CatalogFeatureImpl : CatalogFeature {

    /**
     * Модуль - список номенклатур
     */
    protected val catalogModule: CatalogModuleContract = CatalogModule()

    /**
     * Модуль - список номенклатур для продаж
     */
    protected val catalogSaleModule: CatalogSaleModuleContract = CatalogSaleModule()

    /**
     * Фича - карточка номенклатуры
     */
    protected val catalogCardFeature: CatalogCardFeature = CatalogCardFeatureImpl()

    /**
     * @inheritDoc
     */
    override fun createCatalogFragment(
        data: CatalogItemData?,
        isSelected: Boolean?,
        title: String?,
        type: CatalogSortType?,
        isGrouped: Boolean,
        retroactively: Boolean,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment {
        // Only the folder and sort type go into CatalogListDataParams. Selection and view config
        // are passed to the module as separate arguments.
        return catalogModule.createFragment(
            CatalogFeature.CatalogListDataParams(
                parentFolder = data,
                sort = type
            ),
            selectionMode = isSelected,
            config = catalogListViewConfig
        )
    }

    /**
     * Список каталога хоста каталога: папка, сортировка и режим правки.
     */
    internal fun createCatalogFragment(
        data: CatalogItemData?,
        sort: CatalogSortType? = null,
        editModeActive: Boolean,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment = catalogModule.createFragment(
        CatalogFeature.CatalogListDataParams(parentFolder = data, sort = sort, editModeActive = editModeActive),
        config = catalogListViewConfig
    )

    /**
     * Карточка номенклатуры хоста каталога: с отчётами или без, для просмотра или правки.
     */
    internal fun createNomenclatureFragment(
        nomenclatureUUID: UUID,
        displayReports: Boolean,
        editModeActive: Boolean
    ): Fragment = NomenclatureFragment.newInstance(
        identifier = NomenclatureIdentifier(nomenclatureUUID),
        needDisplayReports = displayReports,
        editModeActive = editModeActive,
        closeAfterSave = false,
        presetNomenclatureUUID = null,
        prefilledFields = null,
        restrictTransitionToCodes = false
    )

    /**
     * @inheritDoc
     */
    override fun createCatalogHostFragment(
        singleSelectionMode: Boolean,
        isSelected: Boolean,
        isSearchEnabled: Boolean,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment {
        // A host opened for picking a single item neither edits the catalog nor shows reports.
        return CatalogHostFragment.newInstance(
            displayReports = !singleSelectionMode,
            editModeActive = !singleSelectionMode,
            catalogListViewConfig
        )
    }

    /**
     * @inheritDoc
     */
    override fun createCatalogSaleFragment(
        dataParams: CatalogFeature.CatalogListDataParams,
        isSelected: Boolean?,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment {
        // The sale list receives the caller's dataParams unchanged, so folder, sort and edit mode
        // come from the caller. createCatalogFragment instead rebuilds CatalogListDataParams from
        // separate arguments.
        return catalogSaleModule.createFragment(dataParams, isSelected, catalogListViewConfig)
    }

    /**
     * @inheritDoc
     */
    override fun createCatalogSelectHostFragment(
        dataParams: CatalogFeature.CatalogListDataParams,
        isSelected: Boolean?,
        isSearchEnabled: Boolean,
        catalogListViewConfig: CatalogFeature.CatalogListViewConfig
    ): Fragment {
        // Unlike createCatalogHostFragment, the selection host keeps the search flag and the
        // selection state. It passes both to SelectCatalogHostFragment together with the caller's
        // dataParams.
        return SelectCatalogHostFragment.newInstance(dataParams,isSelected, isSearchEnabled, catalogListViewConfig)
    }

    /**
     * @inheritDoc
     */
    override fun createChooseFromCatalogHostFragment(
        title: String?,
        childClusterId: Long?,
        singleSelectionMode: Boolean
    ): Fragment {
        TODO("not implemented")
    }

    /**
     * @inheritDoc
     */
    @Suppress("UNUSED_PARAMETER")
    override fun createNomenclatureFragment(
        nomenclatureUUID: UUID,
        isSparse: Boolean,
        @StringRes scrollToInventoryHistory: Int?,
        inventoryOperationUUID: String?,
        withHeader: Boolean,
        forUseAsParam: Boolean,
        codeRole: Int?,
        scrollToMarkingHistory: Boolean,
        isMarkingSection: Boolean,
        isPriceTagSection: Boolean,
    ): Fragment {
        // Of all the parameters, only nomenclatureUUID and isSparse are read, and isSparse is
        // passed on as isService. The card is always opened as a non-controller, with a save
        // button and without restricted editing. The history, section and header arguments have no
        // effect.
        return catalogCardFeature.getNomenclatureFragment(
            nomenclatureUUID,
            isService = isSparse,
            isController = false,
            showSaveButton = true,
            isRestrictedEdit = false
        )
    }

    /**
     * @inheritDoc
     */
    override fun createNomenclatureFragment(id: Long, useList: Boolean): Fragment {
        // Lookup by numeric id hands both arguments straight to the card feature, with no extra
        // flags set here.
        return catalogCardFeature.getNomenclatureFragment(id, useList)
    }

    /**
     * @inheritDoc
     */
    override fun createSellingNomenclatureFragment(
        operationUUID: UUID,
        nomenclatureUUID: UUID,
        saleNomenclatureUUID: UUID,
        forCorrection: Boolean,
        forMarking: Boolean
    ): Fragment {
        // The operation and sale-row identifiers are packed into SellingNomenclatureInitParams.
        // The marking flag is inverted on the way: forMarking = true puts false in the fourth
        // field, and forMarking = false puts true.
        return catalogCardFeature.getSellingNomenclatureFragment(
            nomenclatureUUID,
            CatalogCardFeature.SellingNomenclatureInitParams(
                operationUUID,
                saleNomenclatureUUID,
                forCorrection,
                !forMarking
            )
        )
    }

    /**
     * @inheritDoc
     */
    override fun getCatalogCartDataService(context: Context): CatalogCartDataService {
        // Each service getter gets the component through CatalogComponentProvider. That provider
        // ignores the context and takes the component from CatalogPlugin, so the context passed
        // here does not decide which component answers.
        return CatalogComponentProvider.get(context).catalogCartDataService()
    }

    /**
     * @inheritDoc
     */
    override fun getCatalogItemProvider(context: Context): CatalogItemProvider {
        // Follows the same path as the cart service; only the accessor called on the component
        // differs.
        return CatalogComponentProvider.get(context).catalogItemProvider()
    }

    /**
     * @inheritDoc
     */
    override fun getExternalNavigationEventsProvider(appContext: Context): CatalogExternalNavigationEventsProvider {
        // The application context is passed along but, as with the other getters, it is not used
        // to pick the component.
        return CatalogComponentProvider.get(appContext).externalNavigationEvents()
    }
}
