package ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSubOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple

/**
 * Контракт списка фильтров к документу.
 */
interface DocumentFilterListContract {

    /**
     * Вью модель списка фильтров к документу.
     */
    interface ViewModel : ViewModelArch {

        /**
         * Событие навигации.
         */
        val navigationEvent: LiveData<ModuleNavigationEvent>

        /**
         * Список фильтров.
         */
        val options: LiveData<List<Any>>

        /**
         * Очистить ранее выбранные фильтры.
         */
        fun onReset()

        /**
         * Применить выбранные фильтры.
         */
        fun onApply()

        /**
         * Выбрана организация.
         */
        fun onSetOrganisation(organisation: DocumentFilterOrganisationTuple?)

        /**
         * Выбраны покупатели.
         */
        fun onSetBuyers(buyers: List<DocumentFilterBuyerTuple>)

        /**
         * Выбраны поставщики.
         */
        fun onSetSuppliers(suppliers: List<DocumentFilterSupplierTuple>)

        /**
         * Выбраны сотрудники.
         */
        fun onSetEmployees(employees: List<DocumentFilterEmployeeTuple>)

        /**
         * Выбраны склады.
         */
        fun onSetWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Выбраны склады отправители.
         */
        fun onSetSenderWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Выбраны склады получатели.
         */
        fun onSetRecipientWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Выбраны материальные склады.
         */
        fun onSetMaterialWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Выбраны склады товаров.
         */
        fun onSetProductWarehouses(warehouses: List<DocumentFilterWarehouseTuple>)

        /**
         * Выбрана операция.
         */
        fun onSetOperation(operation: DocumentFilterOperationTuple?)

        /**
         * Показать все дополнительные параметры упрощенного статуса фильтра.
         */
        fun showSyntheticFilterOptions(syntheticOption: DocumentFilterSyntheticOption)

        /**
         * Сбросить все параметры упрощенного статуса фильтра.
         */
        fun resetSyntheticFilterOptions(syntheticOption: DocumentFilterSyntheticOption)

        /**
         * Показать все варианты опции.
         */
        fun showPresentFilterOptions(compositeOption: DocumentFilterCompositeOption)

        /**
         * Обработчик клика по пункту из списка возможных значений.
         */
        fun onClickPresentFilterOption(subOption: DocumentFilterSubOption)

        /**
         * Выбрать вариант значения для указанного параметра.
         */
        fun onChangePresentFilterOption(presentOption: DocumentFilterPresentOption)

        /**
         * Сбросить вариант значения для указанного параметра.
         */
        fun onResetPresentFilterOption(subOption: DocumentFilterSubOption)
    }

    /**
     * События навигации модуля.
     */
    sealed interface ModuleNavigationEvent {

        /**
         * Показать окно выбора покупателя.
         *
         * @param title          заголовок окна
         * @param clients        выбранные покупатели для отображения
         */
        class ShowBuyers(
            @StringRes val title: Int,
            val clients: Iterable<DocumentFilterBuyerTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора поставщика.
         *
         * @param title          заголовок окна
         * @param suppliers      выбранные поставщики для отображения
         */
        class ShowSuppliers(
            @StringRes val title: Int,
            val suppliers: Iterable<DocumentFilterSupplierTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора организации.
         *
         * @param title           заголовок окна
         * @param organisation   выбранная организация для отображения
         */
        class ShowOrganisation(
            @StringRes val title: Int,
            val organisation: DocumentFilterOrganisationTuple?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора склада.
         *
         * @param title           заголовок окна
         * @param warehouses      выбранный склад для отображения
         */
        class ShowWarehouse(
            @StringRes val title: Int,
            val warehouses: Iterable<DocumentFilterWarehouseTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора складов отправителей.
         *
         * @param title                заголовок окна
         * @param senderWarehouses     выбранные склады отправители для отображения
         */
        class ShowSenderWarehouses(
            @StringRes val title: Int,
            val senderWarehouses: Iterable<DocumentFilterWarehouseTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора складов получателей.
         *
         * @param title                   заголовок окна
         * @param recipientWarehouses     выбранные склады получатели для отображения
         */
        class ShowRecipientWarehouses(
            @StringRes val title: Int,
            val recipientWarehouses: Iterable<DocumentFilterWarehouseTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора материальных складов.
         *
         * @param title                   заголовок окна
         * @param materialWarehouses      выбранные материальные склады для отображения
         */
        class ShowMaterialWarehouses(
            @StringRes val title: Int,
            val materialWarehouses: Iterable<DocumentFilterWarehouseTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора складов товаров.
         *
         * @param title                  заголовок окна
         * @param productWarehouses      выбранные склады товаров для отображения
         */
        class ShowProductWarehouses(
            @StringRes val title: Int,
            val productWarehouses: Iterable<DocumentFilterWarehouseTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора операции.
         *
         * @param title                   заголовок окна
         * @param operation               выбранная операция для отображения
         */
        class ShowOperation(
            @StringRes val title: Int,
            val operation: DocumentFilterOperationTuple?
        ) : ModuleNavigationEvent

        /**
         * Показать окно выбора сотрудников.
         *
         * @param title                   заголовок окна
         * @param employees               выбранные сотрудники для отображения
         */
        class ShowEmployees(
            @StringRes val title: Int,
            val employees: Iterable<DocumentFilterEmployeeTuple>?
        ) : ModuleNavigationEvent

        /**
         * Показать окно с опциями
         *
         * @param options доступные варианты
         */
        class ShowPresentOptions(
            options: List<DocumentFilterPresentOption>
        ) : ModuleNavigationEvent {
            /**
             * Exposes the constructor argument as a read-only property. The list reference is
             * stored as passed, not copied, so later changes to a mutable list passed in show
             * through it. Like the other events, this is not a data class, so two events built
             * from equal lists still compare unequal.
             */
            val options = options
        }

        /**
         * Отменить все фильтры.
         *
         * @param documentFilterParams выбранные фильтры
         */
        class DiscardFilter(
            val documentFilterParams: DocumentFilterParams
        ) : ModuleNavigationEvent

        /**
         * Показать диалог для выбора даты.
         *
         * @param datePeriod выбранная дата для отображения
         */
        class ShowSelectDate(
            val datePeriod: DatePeriod?
        ) : ModuleNavigationEvent
    }
}
