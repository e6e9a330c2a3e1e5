package ru.gardetra.sbis.catalog_screens.presentation.balance.viewmodel

/**
 * Действия пользователя на экране остатков по складам.
 */
interface NomBalanceViewStateListener {

    /** Нажата кнопка "назад". */
    fun onClickBack()

    /** Нажата кнопка поиска. */
    fun onClickSearch()
}
