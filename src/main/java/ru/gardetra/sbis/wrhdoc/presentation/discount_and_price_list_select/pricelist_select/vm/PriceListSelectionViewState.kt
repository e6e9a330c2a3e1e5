/*
 * Holds the search text and the selected price-list UUID as observable fields for data binding.
 * The view model writes both through the setters, and bound views update whenever either field
 * changes.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm

import androidx.databinding.ObservableField
import java.util.UUID

/**
 * Состояние по селектед ишему.
 */
class PriceListSelectionViewState {
    /**
     * Текст поиска.
     */
    val searchText = ObservableField<String?>()

    /**
     * Текущий выбранный item.
     */
    val currentSelectedId = ObservableField<UUID>()

    fun setSearchText(text: String?) {
        searchText.set(text)
    }

    fun setSelected(uuid: UUID) {
        currentSelectedId.set(uuid)
    }
}
