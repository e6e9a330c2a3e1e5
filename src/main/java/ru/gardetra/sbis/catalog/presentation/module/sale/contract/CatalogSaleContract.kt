package ru.gardetra.sbis.catalog.presentation.module.sale.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog.presentation.module.base.list.contract.BaseCatalogContract
import ru.gardetra.sbis.catalog.presentation.module.sale.viewModel.CatalogSaleNomenclatureVm
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData

/**
 * Контракт списка каталога для продажи и резерва: количество в корзине, плюс и минус у товара.
 */
interface CatalogSaleContract {

    interface ViewModel : BaseCatalogContract.ViewModel {

        /** Позиций в корзине. */
        val nomenclatureInCart: LiveData<Int>

        /** Изменилась строка (позиция в списке и товар). */
        val updateNomenclature: LiveData<Pair<Int, CatalogSaleNomenclatureVm>>

        fun clickFolder(catalogFolder: CatalogItemData)

        fun onCardClick()

        fun onNomenclatureClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm)

        fun onNomenclatureMinusClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm)

        fun onNomenclaturePlusClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm)

        fun onPaymentClick()
    }
}
