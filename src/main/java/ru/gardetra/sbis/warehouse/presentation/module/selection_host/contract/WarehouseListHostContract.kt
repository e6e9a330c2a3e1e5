/*
 * Declares the host view-model: a warehouse store plus a toast message stream and a command to
 * deliver the selected warehouses.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider

/**
 * Контракт view-model хост-фрагмента
 */
interface WarehouseListHostContract {


    interface ViewModel: WarehouseStoreProvider.Store {

        val toastMsg: LiveData<String>

        // Вернуть список выбранных складов
        fun obtainSelectedWarehouses()
    }

}
