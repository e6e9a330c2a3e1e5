package ru.gardetra.sbis.catalog_screens.presentation.units.list.contract

import androidx.annotation.MainThread
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Хранилище для модуля работы с единицами номенклатуры.
 *
 */
interface UnitsNomenclatureStore {
    /**
     * Добавляет новый элемент набор единиц.
     *
     * @param addedPack - добавляемая единица.
     * @param coefficient - коэффициент для добавляемой единицы измерения упаковки.
     * @param additionalPacks - список переданных единиц.
     */
    @MainThread
    fun addPack(
        addedPack: String,
        coefficient: Double,
        base: Packs.Pack,
        additionalPacks: Packs?
    ): Result

    /**
     * Результат обновления набора единиц.
     */
    sealed interface Result {
        /** Событие обновления набора единиц измерения. */
        object Success : Result

        /** Событие, когда не стоит ничего обновлять. */
        object Unmodified : Result

        /**
         * Событие, когда запрашиваемый к обновлению набор единиц соответствует
         * существующему в списке.
         */
        object FailureUnique : Result
    }
}
