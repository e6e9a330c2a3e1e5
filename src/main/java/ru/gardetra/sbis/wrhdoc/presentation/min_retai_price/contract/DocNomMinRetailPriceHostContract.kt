package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Контракт для владельца модуля
 */
interface DocNomMinRetailPriceHostContract : ViewModelStoreOwner {

    /**
     * Пользователь нажал "Дозаполнить"
     * Параметр - id номенклатур, цены для которых нужно предзаполнить в справочнике
     */
    fun onClickFixPrices(selectedIds: Set<Long>)

    /**
     * Пользователь нажал "Далее без цен"
     */
    fun onClickContinueWithoutFixPrices()

    /**
     * Пользователь закрыл экран или нажал "Назад"
     */
    fun onCloseWithoutChoice() {}
}
