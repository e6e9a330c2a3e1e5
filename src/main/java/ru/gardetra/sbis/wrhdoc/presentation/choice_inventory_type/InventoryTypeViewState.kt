package ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Lists the three inventory types the selection window offers, each with its display string
 * resource. The declaration order sets the order of the rows.
 */
enum class InventoryTypeViewState(@StringRes val strId: Int) {
    ON_MORNING(R.string.wrhdoc_inventory_type_morning),
    ON_EVENING(R.string.wrhdoc_inventory_type_evening),
    ON_TIME(R.string.wrhdoc_inventory_type_time);
}
