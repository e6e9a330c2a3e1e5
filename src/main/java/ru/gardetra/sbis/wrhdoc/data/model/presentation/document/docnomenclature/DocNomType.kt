/*
 * Lists the kinds of document nomenclature as four plain enum constants.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

enum class DocNomType {
    WAREHOUSE,
    MARKING,
    WRITE_OFF_EXPENSE,
    MAX_ONLINE_VALUE
}
