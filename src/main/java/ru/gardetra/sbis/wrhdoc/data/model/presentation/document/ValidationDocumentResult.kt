package ru.gardetra.sbis.wrhdoc.data.model.presentation.document

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureWithFloorPriceConflict

/**
 * Результаты валидации документа.
 */
class ValidationDocumentResult(
    /** Статус валидации документа. */
    val status: Status,
    /** Список ошибок. */
    val errors: List<Error>?
) {

    /**
     * Nothing here ties status to errors. The errors list may be null or filled whatever the
     * status, so read each field on its own. WARNING marks loaded data that differs from the
     * database reference directories, not a failed check as ERROR does.
     */
    enum class Status {

        /** Документ валиден/пройдена валидация. */
        VALID,

        /** Документ не валиден/не пройдена валидация. */
        ERROR,

        /** В документе найдены отличия загруженнных данных от справочников в БД. */
        WARNING
    }

    /**
     * Ошибка валидации.
     *
     * @property msg      сообщение об ошибке.
     * @property items    номенклатуры в ошибке.
     */
    sealed class Error(
        val msg: String,
        val items: List<String>?
    ) {

        /** Дефолтная ошибка. */
        class Default(msg: String, items: List<String>?) : Error(msg, items)

        /**
         * Ошибка проверки минимальной розничной цены.
         */
        class MinRetailPriceCheck internal constructor(
            msg: String,
            items: List<String>?,

            /** Номенклатуры с конфликтом цены. */
            val conflictDocNomenclatures: List<DocNomenclatureWithFloorPriceConflict>

        ) : Error(msg, items)

        /** Ошибка проверки складов. */
        class WarehouseCheck(
            msg: String,
            items: List<String>?,

            /** Признак выбора неверного основного склада. */
            val wrongMainWarehouse: Boolean,

            /** Признак выбора неверного склада-получателя. */
            val wrongRecipientWarehouse: Boolean

        ) : Error(msg, items)
    }
}
