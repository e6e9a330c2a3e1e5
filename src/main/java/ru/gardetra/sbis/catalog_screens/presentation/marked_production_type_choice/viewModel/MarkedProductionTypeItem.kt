/*
 * Row model for the choice list. The id holds the enum ordinal, and Type is the only row kind.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel

internal sealed interface MarkedProductionTypeItem {
    val id: Int

    data class Type(
        override val id: Int,
        val name: String,
        val isSelected: Boolean,
    ) : MarkedProductionTypeItem
}
