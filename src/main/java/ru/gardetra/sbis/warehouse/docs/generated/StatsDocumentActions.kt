/*
 * Holds a single label constant for document requisites clicks; instances carry no state.
 */
package ru.gardetra.sbis.warehouse.docs.generated

class StatsDocumentActions {

    override fun toString(): String {
        return "StatsDocumentActions{}"
    }

    companion object {
        const val DOCUMENT_REQUISITES_CLICK = "Реквизиты документа"
    }
}
