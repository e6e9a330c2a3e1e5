/*
 * Keeps the document filter screen's state in a DocumentFilterOptionsWrapper built from the
 * incoming params, and publishes it as a list of option items through options. Most user actions
 * (setting lists, resets, period picks) change the wrapper and then rebuild the whole list with
 * vmFactory.getFilterOptions. The show* methods set navigation events that carry the wrapper's
 * current selection. onApply turns the wrapper back into DocumentFilterParams. Period picks come
 * from an Rx observable that is subscribed in init and disposed in onCleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.contract.DocumentFilterListContract
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterBuyerTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterEmployeeTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOperationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOptionSyntheticActionHandler
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterOrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSubOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSupplierTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterWarehouseTuple
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory.DocumentFilterOptionVmFactory
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterPresentOptionVm

import timber.log.Timber

class DocumentFilterListViewModel(
    private val vmFactory: DocumentFilterOptionVmFactory,
    params: DocumentFilterParams?,
    periodPickerInterface: PeriodPickerInterface,
) : ViewModel(), DocumentFilterListContract.ViewModel, DocumentFilterOptionSyntheticActionHandler {

    /**
     * Empty until onStartView or the first change. Each update replaces the whole list instead of
     * patching single items.
     */
    override val options: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * Each show* method and onApply write a new event here, built from the wrapper's values at
     * that moment.
     */
    override val navigationEvent: SingleLiveEvent<DocumentFilterListContract.ModuleNavigationEvent> = SingleLiveEvent()

    /**
     * The only mutable filter state in this class. Params may be null and are passed to the
     * wrapper as they are.
     */
    private val optionsWrapper: DocumentFilterOptionsWrapper = DocumentFilterOptionsWrapper(params)

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The subscription starts at construction, so picks arrive even before onStartView. The result
     * is observed on the main thread because LiveData's value setter must run there. Timber::e
     * only logs an error, and an Rx error ends the subscription, so no later picks arrive after
     * one.
     */
    init {
        periodPickerInterface
            .getPeriodPrickerObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPeriodPicked, Timber::e)
            .add(disposables)
    }

    /**
     * If either date is null, the pick is dropped and the earlier period and list stay unchanged.
     */
    private fun onPeriodPicked(pair: Pair<Date?, Date?>) {
        val (dateFrom, dateTo) = pair
        // TODO Обработка null
        if (dateFrom != null && dateTo != null) {
            optionsWrapper.setPeriodArbitrary(DatePeriod(dateFrom, dateTo))
            options.value = vmFactory.getFilterOptions(optionsWrapper)
        }
    }

    /**
     * Builds a new params snapshot field by field from the wrapper, with owner mapped to
     * ownerType. Any field added to DocumentFilterParams must also be copied here, or it is lost
     * on apply.
     */
    private fun buildParams(): DocumentFilterParams {
        with(optionsWrapper) {
            return DocumentFilterParams(
                periodArbitrary = periodArbitrary,
                paymentType = paymentType,
                carriedType = carriedType,
                ownerType = owner,
                organisation = organisation,
                operation = operation,
                warehouses = warehouses,
                senderWarehouses = senderWarehouses,
                recipientWarehouses = recipientWarehouses,
                materialWarehouses = materialWarehouses,
                productWarehouses = productWarehouses,
                buyers = buyers,
                suppliers = suppliers,
                employees = employees,
                byDiscount = byDiscount,
            )
        }
    }

    //region DocumentFilterListContract.ViewModel
    override fun onApply() {
        // Sends the built params in a DiscardFilter event. The wrapper itself is not changed.
        navigationEvent.value = DocumentFilterListContract.ModuleNavigationEvent.DiscardFilter(buildParams())
    }

    override fun onChangePresentFilterOption(option: DocumentFilterPresentOption) {
        // Only DocumentFilterPresentOptionVm has the subOption whose setAction changes the
        // wrapper. Any other implementation is ignored and the list is not rebuilt.
        if (option is DocumentFilterPresentOptionVm) {
            option.subOption.setAction.invoke(optionsWrapper)
            options.value = vmFactory.getFilterOptions(optionsWrapper)
        }
    }

    /**
     * Scans every composite type for the one that owns this sub-option. A separate event is set
     * for each matching type, and nothing is set if none matches.
     */
    override fun onClickPresentFilterOption(option: DocumentFilterSubOption) {
        DocumentFilterCompositeOption
            .values()
            .forEach { type ->
                if (option in type.subOptions) {
                    navigationEvent.value =
                        DocumentFilterListContract.ModuleNavigationEvent.ShowPresentOptions(
                            options = type.subOptions.map(::DocumentFilterPresentOptionVm)
                        )
                }
            }
    }

    /**
     * Clears the wrapper, then rebuilds so the list shows the reset state.
     */
    override fun onReset() {
        optionsWrapper.resetAll()
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    /**
     * The sub-option's own resetAction decides what part of the wrapper is cleared.
     */
    override fun onResetPresentFilterOption(option: DocumentFilterSubOption) {
        option.resetAction.invoke(optionsWrapper)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    /**
     * Same pattern as the other onSet* methods: the picked data goes to the wrapper, then the
     * whole list is rebuilt so the option items reflect it.
     */
    override fun onSetBuyers(data: List<DocumentFilterBuyerTuple>) {
        optionsWrapper.setBuyers(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetEmployees(data: List<DocumentFilterEmployeeTuple>) {
        optionsWrapper.setEmployees(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetMaterialWarehouses(data: List<DocumentFilterWarehouseTuple>) {
        optionsWrapper.setMaterialWarehouses(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    /**
     * Data may be null and is passed to the wrapper unchanged, as in onSetOrganisation.
     */
    override fun onSetOperation(data: DocumentFilterOperationTuple?) {
        optionsWrapper.setOperation(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetOrganisation(data: DocumentFilterOrganisationTuple?) {
        optionsWrapper.setOrganisation(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetProductWarehouses(data: List<DocumentFilterWarehouseTuple>) {
        optionsWrapper.setProductWarehouses(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetRecipientWarehouses(data: List<DocumentFilterWarehouseTuple>) {
        optionsWrapper.setRecipientWarehouses(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetSenderWarehouses(data: List<DocumentFilterWarehouseTuple>) {
        optionsWrapper.setSenderWarehouses(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetSuppliers(data: List<DocumentFilterSupplierTuple>) {
        optionsWrapper.setSuppliers(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    override fun onSetWarehouses(data: List<DocumentFilterWarehouseTuple>) {
        optionsWrapper.setWarehouses(data)
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    /**
     * Populates the list from the current wrapper and runs again on every view start, which
     * re-sends state kept across view recreation.
     */
    override fun onStartView() {
        options.value = vmFactory.getFilterOptions(optionsWrapper)
    }

    /**
     * A synthetic option without a resetAction is ignored, and no rebuild happens.
     */
    override fun resetSyntheticFilterOptions(type: DocumentFilterSyntheticOption) {
        type.resetAction?.let { action ->
            action.invoke(optionsWrapper)
            options.value = vmFactory.getFilterOptions(optionsWrapper)
        }
    }

    /**
     * Sends the current buyers with dialogId as the title. The chosen result comes back through
     * onSetBuyers.
     */
    override fun showBuyers(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowBuyers(
                title = dialogId,
                clients = optionsWrapper.buyers,
            )
    }

    /**
     * The current material warehouses go with the event. The result returns through
     * onSetMaterialWarehouses.
     */
    override fun showMaterialWarehouse(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowMaterialWarehouses(
                title = dialogId,
                materialWarehouses = optionsWrapper.materialWarehouses,
            )
    }

    /**
     * Operation may be null when none is chosen. The pick returns through onSetOperation.
     */
    override fun showOperations(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowOperation(
                title = dialogId,
                operation = optionsWrapper.operation,
            )
    }

    /**
     * Organisation may be null. The pick returns through onSetOrganisation.
     */
    override fun showOrganisations(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowOrganisation(
                title = dialogId,
                organisation = optionsWrapper.organisation,
            )
    }

    /**
     * Takes no dialogId. This class applies a chosen period only in onPeriodPicked.
     */
    override fun showPeriodArbitrary() {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowSelectDate(
                datePeriod = optionsWrapper.periodArbitrary
            )
    }

    /**
     * Builds the same event as onClickPresentFilterOption, but for a type that is already known,
     * so no lookup is needed.
     */
    override fun showPresentFilterOptions(type: DocumentFilterCompositeOption) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowPresentOptions(
                options = type.subOptions.map(::DocumentFilterPresentOptionVm)
            )
    }

    /**
     * The current product warehouses go with the event. The result returns through
     * onSetProductWarehouses.
     */
    override fun showProductWarehouse(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowProductWarehouses(
                title = dialogId,
                productWarehouses = optionsWrapper.productWarehouses,
            )
    }

    /**
     * The pick returns through onSetRecipientWarehouses.
     */
    override fun showRecipientWarehouses(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowRecipientWarehouses(
                title = dialogId,
                recipientWarehouses = optionsWrapper.recipientWarehouses,
            )
    }

    /**
     * Opens the employee picker. The result returns through onSetEmployees.
     */
    override fun showResponsible(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowEmployees(
                title = dialogId,
                employees = optionsWrapper.employees,
            )
    }

    /**
     * The pick returns through onSetSenderWarehouses.
     */
    override fun showSenderWarehouses(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowSenderWarehouses(
                title = dialogId,
                senderWarehouses = optionsWrapper.senderWarehouses,
            )
    }

    /**
     * The pick returns through onSetSuppliers.
     */
    override fun showSuppliers(dialogId: Int) {
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowSuppliers(
                title = dialogId,
                suppliers = optionsWrapper.suppliers,
            )
    }

    override fun showSyntheticFilterOptions(type: DocumentFilterSyntheticOption) {
        // The synthetic option's action receives this class as a
        // DocumentFilterOptionSyntheticActionHandler, so it can call back into any method that
        // handler interface declares.
        type.action.invoke(this)
    }

    override fun showWarehouses(dialogId: Int) {
        // The pick returns through onSetWarehouses.
        navigationEvent.value =
            DocumentFilterListContract.ModuleNavigationEvent.ShowWarehouse(
                title = dialogId,
                warehouses = optionsWrapper.warehouses,
            )
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        // Ends the period subscription, so after this no picks reach the wrapper or options.
        disposables.dispose()
    }
}
