package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterHostContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple

/**
 * Контракт хоста фрагмента обработки вариантов фильтрации {@link DocumentFilterListFragment}.
 */
internal interface DocumentFilterListHost : DocumentFilterHostContract {

    /**
     * Контракт взаимодействия с событиями от фрагмента {@link DocumentFilterListFragment}.
     */
    interface ActionHandler {

        /**
         * Обрабатывает событие применения.
         */
        fun onApply()

        /**
         * Обрабатывает событие сброса.
         */
        fun onReset()
    }

    /**
     * Контракт хоста, способного обрабатывать варианты фильтрации.
     */
    interface AdditionalFilterOptionConsumer {

        /**
         * Обрабатывает список выполнивших сотрудников.
         *
         * @param executors - список выполнивших сотрудников.
         */
        fun onReturnEmployees(executors: List<DocumentFilterEmployeeTuple>)

        /**
         * Обрабатывает выбранную организацию.
         *
         * @param organisation - выбранная организация.
         */
        fun onReturnOrganisation(organisation: DocumentFilterOrganisationTuple?)

        /**
         * Обрабатывает выбранную операцию.
         *
         * @param operation - выбранная операция.
         */
        fun onReturnOperation(operation: DocumentFilterOperationTuple?)

        /**
         * Обрабатывает список поставщиков.
         *
         * @param suppliers - список поставщиков
         */
        fun onReturnSuppliers(suppliers: List<DocumentFilterSupplierTuple>)

        /**
         * Обрабатывает список покупателей.
         *
         * @param buyers - список покупателей.
         */
        fun onReturnBuyers(buyers: List<DocumentFilterBuyerTuple>)

        /**
         * Обрабатывает список складов.
         *
         * @param warehouses выбранные склады.
         */
        fun onReturnWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Обрабатывает список складов для продуктовой номенклатуры.
         *
         * @param warehouses выбранные склады.
         */
        fun onReturnProductWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Обрабатывает список складов для материальной номенклатуры.
         *
         * @param warehouses выбранные склады.
         */
        fun onReturnMaterialWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Обрабатывает список складов отправки.
         *
         * @param warehouses выбранные склады.
         */
        fun onReturnSenderWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Обрабатывает список складов приема.
         *
         * @param warehouses выбранные склады.
         */
        fun onReturnRecipientWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)
    }

    /**
     * Действие, вызываемое при необходимости загрузить контент.
     */
    fun onLoadContent()

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Автор".
     *
     * @param title строковый ресурс заголовка.
     * @param employees список данных о сотруднике, который может быть автором. **null** - неактуальный список не будет отправлен.
     */
    fun onClickResponsible(@StringRes title: Int, employees: Iterable<DocumentFilterEmployeeTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Наша организация".
     *
     * @param title строковый ресурс заголовка.
     * @param organisation данные об организации.
     */
    fun onClickOrganisationOption(@StringRes title: Int, organisation: DocumentFilterOrganisationTuple?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Поставщик".
     *
     * @param title строковый ресурс заголовка.
     * @param suppliers список данных о поставщике. **null** - неактуальный список не будет отправлен.
     */
    fun onClickSupplierOptions(@StringRes title: Int, suppliers: Iterable<DocumentFilterSupplierTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Покупатель".
     *
     * @param title строковый ресурс заголовка.
     * @param buyers список данных о покупателе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickBuyerOption(@StringRes title: Int, buyers: Iterable<DocumentFilterBuyerTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Склад".
     *
     * @param title строковый ресурс заголовка.
     * @param warehouses список данных о складе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickWarehouseOption(@StringRes title: Int, warehouses: Iterable<DocumentFilterWarehouseTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Склад для продуктовой номенклатуры".
     *
     * @param title строковый ресурс заголовка.
     * @param warehouses список данных о складе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickProductWarehousesOption(@StringRes title: Int, warehouses: Iterable<DocumentFilterWarehouseTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Склад для материальной номенклатуры".
     *
     * @param title строковый ресурс заголовка.
     * @param warehouses список данных о складе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickMaterialWarehousesOption(@StringRes title: Int, warehouses: Iterable<DocumentFilterWarehouseTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Склад отправки".
     *
     * @param title строковый ресурс заголовка.
     * @param warehouses список данных о складе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickSenderWarehouseOption(@StringRes title: Int, warehouses: Iterable<DocumentFilterWarehouseTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Склад приема".
     *
     * @param title строковый ресурс заголовка.
     * @param warehouses список данных о складе. **null** - неактуальный список не будет отправлен.
     */
    fun onClickRecipientWarehouseOption(@StringRes title: Int, warehouses: Iterable<DocumentFilterWarehouseTuple>?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Операция".
     *
     * @param title строковый ресурс заголовка.
     * @param operation данные об операции.
     */
    fun onClickOperation(@StringRes title: Int, operation: DocumentFilterOperationTuple?)

    /**
     * Действие, вызываемое при выборе варианта фильтрации "Показать".
     *
     * @param options варианты для фильтрации.
     */
    fun onClickPresentOption(options: List<DocumentFilterPresentOption>)
}
