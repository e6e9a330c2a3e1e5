/*
 * Six constants naming the kinds of search result.
 */
package ru.gardetra.sbis.warehouse.docs.search.generated

enum class ResultType {
    CATALOG_NOMENCLATURE,
    DOCUMENT,
    DOCUMENT_PREVIEW,
    DOCUMENT_NOMENCLATURE,
    SERIAL_CONFIRMED,
    SERIAL_CAN_UNCONFIRM;
}
