/*
 * Holds catalog list state: a fixed reservation-stage flag plus observable search text and
 * stock-balance permission for data binding.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Состояние списка каталога.
 */
class CatalogViewState(
    val isReservationStage: Boolean,
) {
    val searchText = ObservableField<String>()
    /**
     * Defaults to false until explicitly set.
     */
    val havePermissionToViewStockBalances = ObservableBoolean(false)
}
