package ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature

/**
 * Интерфейс провайдера фрагментов выбора складов
 * Создает первый фрагмент и следующий фрагмент при drill down
 */
interface WarehouseListFragmentProvider {

    /**
     * Создаем первый фрагмент
     */
    fun createInitialFragment(): Fragment

    /**
     * Создаем следующий фрагмент
     */
    fun createNextFragment(
        data: WarehouseData,
        organisation: WarehouseFeature.OurOrganisation?
    ): Fragment
}
