package ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy

import io.reactivex.Single
import java.util.UUID

/** @SelfDocumented */
interface WarehousesSelectionObtainStrategy {

    /**
     * Получить id уже выбранных складов
     */
    fun getAlreadySelectionWarehouses(): Single<Map<Long, UUID?>>
}
