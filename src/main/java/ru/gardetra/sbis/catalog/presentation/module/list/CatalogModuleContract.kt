package ru.gardetra.sbis.catalog.presentation.module.list

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контракт для модуля списка номенклатур.
 *
 * Этот модуль лежит внутри модуля Каталог.
 */
interface CatalogModuleContract {

    /**
     * Создание фрагмента по дата-параметрам справочника
     * [CatalogFeature.CatalogListDataParams] и конфигурации отображения [CatalogFeature.CatalogListViewConfig].
     */
    fun createFragment(
        params: CatalogFeature.CatalogListDataParams,
        selectionMode: Boolean? = null,
        searchQuery: String? = null,
        isCreationAvailable: Boolean = false,
        isScanAvailable: Boolean = false,
        config: CatalogFeature.CatalogListViewConfig
    ): Fragment

    /**
     * Событие нажатия на "создать номенклатуру".
     */
    class ClickCreateNomenclature(val parentUUID: UUID?) : NavigationEvent

    /**
     * Событие нажатия на "ещё".
     */
    class ClickAddOptions(val options: List<BottomSheetOption>) : NavigationEvent

    /**
     * Событие изменения доступности создания номенклатуры.
     */
    class ChangeAvailableCreation(val availableCreation: Boolean) : NavigationEvent

    /**
     * Событие изменения доступности операции сканирования.
     */
    class ChangeAvailableScan(val availableScan: Boolean) : NavigationEvent

    /**
     * Событие на открытие сканера штрихкодов.
     */
    object ShowBarcodeReader : NavigationEvent

    /**
     * Событие нажатия на фильтры.
     */
    class ClickFilter(
        val filterModel: CatalogFilterModel?,
        val showSorting: Boolean = true,
        val showFilter: Boolean = true
    ) : NavigationEvent
}
