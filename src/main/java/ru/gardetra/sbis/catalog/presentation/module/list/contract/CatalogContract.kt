/*
 * Declares what the catalog list screen's view model adds to the base contract: creation
 * availability as LiveData, and handlers for folder and item clicks, the add menu and the filter
 * option.
 */
package ru.gardetra.sbis.catalog.presentation.module.list.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog.presentation.module.base.list.contract.BaseCatalogContract
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Контракт списка каталога: папки и номенклатура, создание и фильтр.
 */
interface CatalogContract {

    interface ViewModel : BaseCatalogContract.ViewModel {

        /** Доступно создание папки, товара или услуги. */
        val creationAvailable: LiveData<Boolean>

        /**
         * Folders and items both arrive as CatalogItemData, so the method chosen by the caller
         * decides the handling.
         */
        fun clickFolder(catalogFolder: CatalogItemData)

        fun clickNomenclature(catalogNomenclature: CatalogItemData)

        /**
         * Receives one BottomSheetOption from the add options.
         */
        fun onChoiceAddOptions(item: BottomSheetOption)

        fun onClickAddOptions()

        fun onClickFilterOption()
    }
}
