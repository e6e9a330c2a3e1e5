package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseListContract

/** Фабрика для создания адаптера для списка складов. */
internal interface WarehouseListAdapterDelegateFactory {

    /**
    Присоединяет делегаты к адаптеру ([adapter]).

    @param adapter адаптер для списка складов.
    @param viewModel вьюмодел, к которой присоединяется адаптер.
     */
    fun attachDelegates(
        adapter: DelegationAdapter,
        viewModel: WarehouseListContract.ViewModel
    )
}
