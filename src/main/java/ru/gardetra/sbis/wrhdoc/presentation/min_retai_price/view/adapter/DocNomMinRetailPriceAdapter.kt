/*
 * Builds the list adapter for the minimum retail price window from two delegates. One draws Header
 * items with a plain data-binding layout. The other draws Item rows and receives the click
 * callback and the supplier of selected ids.
 */
package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view.adapter

import androidx.databinding.ObservableMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomMinRetailPriceHeaderBinding
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model.DocNomMinRetailPriceItem

/**
 * Адаптер окна минимальных розничных цен: шапка и строки с отметкой выбора.
 */
internal class DocNomMinRetailPriceAdapter(
    itemClick: (DocNomMinRetailPriceItem.Item) -> Unit,
    selectedIdsSupplier: () -> ObservableMap<Long, Unit>
) : PagingBindableAdapter() {

    init {
        addDelegate(
            DataBindingAdapterDelegate<DocNomMinRetailPriceItem.Header, WrhdocItemDocNomMinRetailPriceHeaderBinding>(
                R.layout.wrhdoc_item_doc_nom_min_retail_price_header
            ).apply { typeClazz = DocNomMinRetailPriceItem.Header::class.java }
        )
        // The selected ids are passed on as a function rather than as a map, so the delegate gets
        // the current map each time it calls the supplier.
        addDelegate(
            DocNomMinRetailPriceItemDelegate(itemClick, selectedIdsSupplier)
                .apply { typeClazz = DocNomMinRetailPriceItem.Item::class.java }
        )
    }
}
