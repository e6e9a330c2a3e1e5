package ru.gardetra.sbis.warehouse.presentation.module.list.view.fragment

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature
import ru.gardetra.sbis.warehouse.presentation.module.list.contract.WarehouseStoreProvider

/** Вью списка складов. */
interface WarehouseListHost : WarehouseStoreProvider {

    /** Текущая организация, по складам которой выводится список складов. */
    val ourOrganisation: LiveData<WarehouseFeature.OurOrganisation>

    /**
     * Изменить заголовок "Склады".
     *
     * @param title новый заголовок.
     */
    fun onChangeWarehouseTitle(title: String?) {}

    /**
     * Обработчик выбора вложенной папки.
     *
     * @param folderForPush вложенная папка для перехода.
     * @param currentOrganisation текущая организация.
     */
    fun onClickFolder(folderForPush: WarehouseData, currentOrganisation: WarehouseFeature.OurOrganisation?)

    /**
     * Обработчик выбора организации фильтра.
     *
     * @param ourOrganisation организация фильтра.
     */
    fun onShowOrganisationFilter(ourOrganisation: WarehouseFeature.OurOrganisation?)

    /**
     * Пользователь завершил мультивыбор складов => вернул результат выбора. Например, во вью Складов.
     * @param warehouses Результат выбора пользователя.
     */
    fun onReturnWarehouses(warehouses: List<WarehouseData>)
}
