package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Single

import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType

/**
 * Набор методов для работы со штрихкодами
 */
interface BarCodesController {

    /**
     * Возвращает тип штрихкода
     */
    fun getType(code: String): Single<BarcodeModel>

    /**
     * Each validator emits whether code passes the check named by the method.
     */
    fun isEan8Valid(code: String): Single<Boolean>

    fun isUpcValid(code: String): Single<Boolean>

    fun isEan13Valid(code: String): Single<Boolean>

    fun isEan14Valid(code: String): Single<Boolean>

    fun isEan135Valid(code: String): Single<Boolean>

    fun isEan132Valid(code: String): Single<Boolean>

    /**
     * Emits whether code is valid as a short code, not merely whether it is short.
     */
    fun isShortCode(code: String): Single<Boolean>

    /**
     * Разбивает строку со штрихкодом на составные и возвращает список
     */
    fun parseBarcodeType(code: String): Single<List<BarcodeModel>>

    /**
     * Структура, содержащая тип и значение составного штрихкода
     * @param barcode значение кода
     * @param type тип кода
     */
    data class BarcodeModel(
        val type: BarcodeType,
        val barcode: String
    )
}
