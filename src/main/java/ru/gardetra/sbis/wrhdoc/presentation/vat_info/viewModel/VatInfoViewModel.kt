/*
 * Prepares the VAT info screen state once, from the input parameters, when the view model is
 * constructed. The list is built as a header, the current values labelled as set manually and the
 * original values labelled as calculated automatically. The factory then turns these rows into
 * list data. Reset availability is copied from the input, and a click emits a one-shot Revert
 * event only when reset is allowed.
 */
package ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigDecimal

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.contract.VatInfoContract

/** Вью модель с информацией о ставке и сумме НДС для номенклатуры */
internal class VatInfoViewModel(
    inputParams: VatInfoInputModuleContract.InputParams,
    resourceProvider: ResourceProvider,
    private val vatInfoViewFactory: VatInfoViewFactory
) : ViewModel(), VatInfoContract.ViewModel {

    override val items = MutableLiveData<ListData>()
    /**
     * Seeded from the input and never changed in this class, so it stays fixed for the view
     * model's lifetime.
     */
    override val availableRevert = MutableLiveData(inputParams.availableRevert)
    /**
     * As a SingleLiveEvent, a Revert emitted once is delivered as a single navigation and is not
     * replayed like ordinary LiveData.
     */
    override val navigation = SingleLiveEvent<VatInfoContract.ModuleNavigationEvent>()

    init {
        // Computed once at construction, so a recreated fragment observes the existing list
        // instead of rebuilding it.
        items.value = inputParams.inputData
            .let { createItems(it, resourceProvider) }
            .let { vatInfoViewFactory.map(it) }
    }

    override fun onClickRevert() {
        // When reset is unavailable the click is ignored. The fragment also hides the button in
        // that case.
        if (availableRevert.value == true) {
            navigation.value = VatInfoContract.ModuleNavigationEvent.Revert
        }
    }

    /**
     * createItems always returns three rows, in this order: header, current, original.
     */
    companion object ItemFactory {

        /** Создать модели с данными для списка */
        fun createItems(
            data: VatInfoInputModuleContract.InputData,
            resourceProvider: ResourceProvider
        ): List<VatInfoItem> = listOf(
            VatInfoItem.Header,
            createInfoItem(data.current, resourceProvider.getString(R.string.wrhdoc_doc_nom_vat_manually)),
            createInfoItem(data.original, resourceProvider.getString(R.string.wrhdoc_doc_nom_vat_automatically))
        )

        /** Создать модель для значений НДС */
        fun createInfoItem(info: VatInfoInputModuleContract.VatInfo, name: String): VatInfoItem.Info =
            VatInfoItem.Info(
                name = name,
                rate = BigDecimal(info.vatRate),
                sum = BigDecimal(info.vatValue)
            )
    }
}
