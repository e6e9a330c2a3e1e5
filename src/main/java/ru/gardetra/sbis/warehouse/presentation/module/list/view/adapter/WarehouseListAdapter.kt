package ru.gardetra.sbis.warehouse.presentation.module.list.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter

/** Адаптер списка складов. */
internal class WarehouseListAdapter(loadNexPage: () -> Unit) : PagingBindableAdapter(loadNexPage, 15)
