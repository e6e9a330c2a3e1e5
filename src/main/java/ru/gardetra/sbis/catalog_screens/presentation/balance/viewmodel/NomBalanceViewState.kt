package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * Состояние вью модуля остатков на складах.
 */
class NomBalanceViewState(
    /**
     * Наименование номенклатуры.
     */
    val nomName: String,

    /**
     * Единицы измерения номенклатуры.
     */
    val nomUnits: String,

    /**
     * Слушатель событий вью.
     */
    listener: NomBalanceViewStateListener
) : NomBalanceViewStateListener by listener {
    /**
     * Видимость спиннера.
     */
    val showProgressBar = ObservableBoolean(true)

    /**
     * Заглушка пустого списка.
     */
    val showStub = ObservableField<ViewModelArch.EmptyData>(ViewModelArch.EmptyData.Hidden)

    /**
     * Первый блок шапки с суммированными строками.
     */
    val showHeader = ObservableBoolean(false)

    /**
     * Данные списка.
     */
    val items = ObservableField<List<WhrBalanceVm>>(emptyList())

    /**
     * Сумма остатков.
     */
    val balanceSum = ObservableDouble()

    /**
     * Видимость остатков в шапке.
     */
    val visibleBalance = ObservableBoolean(false)

    /**
     * Видимость суммы в шапке.
     */
    val visibleSum = ObservableBoolean(false)

    /**
     * Количество остатков.
     */
    val balanceQuantity = ObservableDouble()
}
