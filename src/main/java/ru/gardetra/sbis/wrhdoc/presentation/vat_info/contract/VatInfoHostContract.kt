package ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract

/**
 * Контракт для хостов
 *
 */
interface VatInfoHostContract {
    /**
     * Сброс
     */
    fun onClickRevert()
}
