package ru.gardetra.sbis.warehouse.presentation.module.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature

/**
 * Входной контракт модуля для получения фрагмента отображения списка складов.
 */
interface WarehouseListInputModuleContract {

    /**
     * Фабричный метод создания фрагмента.
     * @param data родительская папка для отображаемых складов.
     * @param multiSelection выбор с возможностью множественного выбора.
     * @param organisation наша организация для выборки складов.
     * @param withChoiceAll true - если в ui нужно показывать и пункт "Все склады"
     * @param needHideOnScrollSearchPanel true - если при скроле панель поиска нужно скрывать
     * @param withOnlyUsed true - загружаем для выбора только используемые склады
     * @param toSideIsLast true - когда при выборе индивидуального склада, он будет помещен в конце установки
     * @param displayFilterByOurOrganisation позволяет отобразить меню выбора по нашим организациям
     */
    fun createWarehouseListFragment(
        data: WarehouseData?,
        withChoiceAll: Boolean,
        organisation: WarehouseFeature.OurOrganisation?,
        withOnlyUsed: Boolean,
        toSideIsLast: Boolean,
        displayFilterByOurOrganisation: Boolean,
        multiSelection: Boolean,
        needHideOnScrollSearchPanel: Boolean
    ): Fragment
}
