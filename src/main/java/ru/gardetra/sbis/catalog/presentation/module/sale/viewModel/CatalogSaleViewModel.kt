/*
 * Extends the base catalog list view model for a sale screen that shows catalog items together
 * with their cart quantities. The cart source streams a map of item UUID to amount into
 * onCartChanged. onCartChanged stores the map, re-renders the last list through showData and
 * republishes the total unit count. showData keeps the raw list in currentData and wraps each
 * non-folder item in CatalogSaleNomenclatureVm, using the amount stored for that item. Plus and
 * minus clicks go through changeAmount, which writes to the cart source and, on success, patches
 * one row through updateNomenclature. Navigation clicks are forwarded to routerModule as
 * CatalogFeature events.
 */
package ru.gardetra.sbis.catalog.presentation.module.sale.viewModel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.catalog.domain.CatalogErrorMessageProvider
import ru.gardetra.sbis.catalog.presentation.module.base.list.viewmodel.BaseCatalogViewModel
import ru.gardetra.sbis.catalog.presentation.module.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog.presentation.module.sale.contract.CatalogSaleContract
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.CatalogCartDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

internal class CatalogSaleViewModel(
    routerModule: RouterNavigationEvent,
    viewConfig: CatalogFeature.CatalogListViewConfig,
    catalogListDataSource: CatalogListDataSource,
    dataParams: CatalogFeature.CatalogListDataParams,
    private val cartDataSource: CatalogCartDataSource,
    clearCart: Boolean,
    errorMessageProvider: CatalogErrorMessageProvider,
    loginInterface: LoginInterface,
    externalNavigationEvents: ExternalNavigationEvents,
    userSettingsDataServiceImpl: CatalogUserSettingsDataService,
) : BaseCatalogViewModel(
    routerModule,
    catalogListDataSource,
    dataParams,
    loginInterface,
    externalNavigationEvents,
    errorMessageProvider = errorMessageProvider,
    viewConfig = viewConfig,
    userSettingsDataServiceImpl = userSettingsDataServiceImpl
), CatalogSaleContract.ViewModel {

    /**
     * Total number of units in the cart, replaced from the cart stream and adjusted by each
     * accepted click.
     */
    private val nomenclatureInCartCount = MutableLiveData<Int>()
    override val nomenclatureInCart: MutableLiveData<Int> get() = nomenclatureInCartCount

    /**
     * Carries the list position and the changed row model, so the view can redraw one row instead
     * of the whole list.
     */
    private val updateNomenclatureEvent = SingleLiveEvent<Pair<Int, CatalogSaleNomenclatureVm>>()
    override val updateNomenclature: SingleLiveEvent<Pair<Int, CatalogSaleNomenclatureVm>> get() = updateNomenclatureEvent

    /**
     * Raw list from the last showData call, used to rebuild rows when the cart changes and to find
     * a changed item's position.
     */
    private var currentData: List<CatalogItemData>? = null

    /**
     * Cart amounts keyed by item UUID; an item missing from the map is shown with amount 0.
     */
    private var cartAmounts = emptyMap<UUID, Int>()

    init {
        if (clearCart) {
            cartDataSource.clear()
        }
    }

    private fun onCartChanged(newCart: Map<UUID, Int>) {
        cartAmounts = newCart
        // Rebuilds rows only when a list is already displayed, keeping its show and refresh flags
        // so that only the amounts change.
        val itemsVal = items.value as ViewModelArch.State.ShowData<*>?
        if (itemsVal != null) {
            showData(itemsVal.show, currentData!!, itemsVal.refreshState)
        }
        // The total is the sum of all amounts, e.g. a cart of {a: 2, b: 3} gives 5.
        nomenclatureInCartCount.value = cartAmounts.values.sum()
    }

    private fun changeAmount(vm: CatalogSaleNomenclatureVm, delta: Int) {
        val newAmount = vm.amount + delta
        // The row and counter change only if the cart source accepts the new amount; a rejected
        // change leaves them untouched.
        if (cartDataSource.setItem(vm.nomenclature, newAmount)) {
            vm.amount = newAmount
            // This is an incremental update of the cart total from onCartChanged; before that total
            // arrives the counter starts from zero.
            nomenclatureInCartCount.value = (nomenclatureInCartCount.value ?: 0) + delta
            // showData maps items one to one, so an item's index in the raw list equals its index
            // in the displayed list.
            updateNomenclatureEvent.value = currentData!!.indexOf(vm.nomenclature) to vm
        }
    }

    @SuppressLint("CheckResult")
    private fun observeCart() = cartDataSource.getCart()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::onCartChanged, Timber::e)
        .add(clearedDisposables)

    override fun clickFolder(catalogFolder: CatalogItemData) {
        routerModule.sendNavigationEvent(CatalogFeature.ClickFolder(catalogFolder))
    }

    override fun onCardClick() {
        routerModule.sendNavigationEvent(CatalogFeature.ClickCartBtn)
    }

    override fun onNomenclatureClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm) {
        // With isSabyGet a click opens the item; otherwise a click adds one unit only while the
        // amount is 0, and later clicks do nothing.
        if (viewConfig.isSabyGet) {
            routerModule.sendNavigationEvent(CatalogFeature.ClickNomenclature(catalogSaleNomenclatureVm.nomenclature))
        } else if (catalogSaleNomenclatureVm.amount == 0) onNomenclaturePlusClick(catalogSaleNomenclatureVm)
    }

    override fun onNomenclatureMinusClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm) {
        // Skipping a zero amount keeps this path from taking an amount below zero.
        if (catalogSaleNomenclatureVm.amount != 0) changeAmount(catalogSaleNomenclatureVm, -1)
    }

    override fun onNomenclaturePlusClick(catalogSaleNomenclatureVm: CatalogSaleNomenclatureVm) {
        changeAmount(catalogSaleNomenclatureVm, 1)
    }

    override fun onPaymentClick() {
        routerModule.sendNavigationEvent(CatalogFeature.ClickPaymentBtn)
    }

    override fun onStartView() {
        observeCart()
        super<BaseCatalogViewModel>.onStartView()
    }

    override fun refreshAllPage() {
        observeCart()
        super.refreshAllPage()
    }

    override fun showData(
        show: Boolean,
        data: List<CatalogItemData>,
        refreshState: Boolean,
        fromBeginning: Boolean
    ) {
        // Empty and error views are hidden only when data is actually shown.
        if (show) {
            showEmptyError(false)
            emptyData.value = ViewModelArch.EmptyData.Hidden
        }
        currentData = data
        // Папки остаются как есть, номенклатура оборачивается с количеством из корзины
        val newData: List<Any> = data.map {
            if (it.isFolder != true) {
                CatalogSaleNomenclatureVm(it, cartAmounts[it.uuid] ?: 0)
            } else it
        }
        // postValue lets showData run off the main thread, with the state applied later on the
        // main thread.
        items.postValue(ViewModelArch.State.ShowData(show, newData, refreshState))
    }
}
