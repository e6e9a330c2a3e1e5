/*
 * Returns a selection map the caller already has as an immediate Single, with no loading.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy

import io.reactivex.Single
import java.util.UUID

/** @SelfDocumented */
internal class WarehousesSelectionProxyStrategy(
    private val warehouseMap: Map<Long, UUID?>
) : WarehousesSelectionObtainStrategy {

    override fun getAlreadySelectionWarehouses(): Single<Map<Long, UUID?>> {
        return Single.just(warehouseMap)
    }
}
