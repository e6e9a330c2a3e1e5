/*
 * Five constants naming the kinds of outcome a document parse has.
 */
package ru.gardetra.sbis.warehouse.docs.parse.generated

/**
 * Тип результата парсинга документа.
 */
enum class ParseResultType {
    PRT_SUCCESS,
    PRT_PARSED_WITH_ERRORS,
    PRT_NOT_PARSED,
    PRT_SEND_TO_FNS,
    MAX_ONLINE_VALUE;
}
