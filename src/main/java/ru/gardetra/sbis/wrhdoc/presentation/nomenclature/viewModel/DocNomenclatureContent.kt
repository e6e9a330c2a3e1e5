/*
 * Row kinds for a nomenclature list: the Stub and Header singletons, and Item rows whose quantity
 * is an observable string editable in place.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.commonstorekeeper.removeSpaces

sealed interface DocNomenclatureContent {

    object Stub : DocNomenclatureContent
    object Header : DocNomenclatureContent

    data class Item(
        val id: Long,
        val title: String,
        val qty: ObservableString,
        var baseQty: Double?,
        val unit: String,
        val isEditable: Boolean,
    ) : DocNomenclatureContent {
        /**
         * Spaces are stripped before parsing, so "1 234.5" gives 1234.5; empty or unparsable text
         * gives null.
         */
        val qtyDouble get() = qty.get()?.removeSpaces()?.toDoubleOrNull()

        override fun toString(): String {
            return "Item(id=$id, title=$title, qty=$qty, baseQty=$baseQty, unit=$unit, isEditable=$isEditable)"
        }
    }
}
