/*
 * Converts between the view enum and the generated InventoryType. toData covers every view value,
 * while toViewState returns null for MAX_ONLINE_VALUE, so callers must handle a missing view
 * state.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_inventory_type

import ru.gardetra.sbis.warehouse.docs.generated.InventoryType

internal fun InventoryTypeViewState.toData(): InventoryType = when(this) {
    InventoryTypeViewState.ON_EVENING -> InventoryType.ON_EVENING
    InventoryTypeViewState.ON_MORNING -> InventoryType.ON_MORNING
    InventoryTypeViewState.ON_TIME -> InventoryType.ON_TIME
}

internal fun InventoryType.toViewState(): InventoryTypeViewState? = when(this) {
    InventoryType.ON_EVENING -> InventoryTypeViewState.ON_EVENING
    InventoryType.ON_MORNING -> InventoryTypeViewState.ON_MORNING
    InventoryType.ON_TIME -> InventoryTypeViewState.ON_TIME
    // Both when expressions cover every constant with no else branch, so a new constant on either
    // enum stops compilation until it is mapped here.
    InventoryType.MAX_ONLINE_VALUE -> null
}
