/*
 * Names GTIN check states, from empty through in-progress and checked to error kinds.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

enum class GtinStatus {
    EMPTY_GTIN,
    IN_CHECK_PROCESS,
    CHECKED,
    ERR_GTIN_FROM_PACK,
    ERR_NOT_FOUND_IN_GIS,
    ERR_WRONG_MP_GROUP,
    NOT_VALID_FORMAT,
    MAX_ONLINE_VALUE;
}
