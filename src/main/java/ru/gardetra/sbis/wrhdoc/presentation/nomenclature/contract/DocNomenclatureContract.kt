/*
 * Defines the contract for a screen that shows one nomenclature item of a warehouse document. It
 * covers three things: the launch parameters, the view model surface the view talks to, and the
 * navigation events that view model emits. Launch data arrives as a Parcelable InitParams object,
 * which the view model exposes again as initParams. The view observes LiveData streams for
 * content, loading flags, button visibility, popups and errors, and reports user actions back by
 * calling the view model's methods. Dialogs and screen changes travel the other way as
 * ModuleNavigationEvent values on the navigation stream, and the view decides how to present each
 * one.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceDocNomenclatureInitParams
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity.ChoiceResult
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.CatalogItemTuple
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.DocNomAdditionalAction
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model.SerialNumberModel
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureVmWrapper
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.NomenclaturePackVm
import ru.gardetra.sbis.wrhdoc.presentation.scan.docNomenclature.contract.DocNomenclatureScanContract
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVm
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption
import ru.gardetra.sbis.wrhdoc.presentation.vat_info.VatInfoInputModuleContract
import java.util.Date
import java.util.UUID

interface DocNomenclatureContract {

    @Parcelize
    class InitParams(
        val nomenclatureUUID: UUID,
        val documentIdentifier: DocumentIdentifier,
        val warehouseId: Long?,
        val warehouseName: String?,
        val org1Name: String?,
        val date: Date,
        val priceListUUID: UUID?,
        val priceListId: Long?,
        val documentIsEditable: Boolean,
        val toolbarTitle: CharSequence,
        val toolbarSubtitle: CharSequence,
        val documentIsEditableSerialNumber: Boolean,
        val isEditMode: Boolean,
        val additionalAction: List<DocNomAdditionalAction>,
        val isDocPosted: Boolean,
        val regulationType: RegulationDialogType,
        val drugsFlowType: Boolean?
    ): Parcelable

    /**
     * Extends ViewModelArch, so implementations also satisfy that base contract. State is split
     * between LiveData, which the view observes and which can change over time, and plain
     * properties such as initParams, packs and the serial number display mode. The view reads
     * those plain properties on demand instead of observing them, so it has to read them again to
     * see new values.
     */
    interface ViewModel : ViewModelArch {
        val navigation: LiveData<ModuleNavigationEvent>
        val initParams: InitParams
        val data: LiveData<DocNomenclatureVmWrapper>
        val swipeRefreshing: LiveData<Boolean>
        val progress: LiveData<Boolean>
        val showBtnSave: LiveData<Boolean>
        val packs: List<NomenclaturePackVm>
        val manualScanAvailable: LiveData<Boolean>
        val manualAddAvailable: LiveData<Boolean>
        val showErrorMsg: LiveData<String>
        val additionalActions: LiveData<List<DocNomAdditionalAction>>
        fun onRefresh()
        fun changeExpand()
        fun onCreatePack()
        fun onClosedPack(packUuid: UUID, popup: BarcodePopupVm?)
        fun selectedPack(pack: NomenclaturePackVm)
        fun onClickDocument(document: Document)
        fun onRemoveContentItem(contentItemId: Long)
        fun executeAdditionalAction(action: DocNomAdditionalAction)
        fun onChangeNomenclature(nomenclatureUuid: UUID)
        fun showPackage(serialNumber: SerialNumber)
        fun onApplyCatalogNomenclature(item: CatalogItemTuple)
        fun onClickCancelSerialNumberPopUp()
        fun onClickOkSerialNumberPopUp(quantity: Int)
        fun onClickReturnPrice()
        fun onClickRevertVatAmount()
        fun onClickRememberPrice()
        fun onClosedScan(isCanceled: Boolean)
        /**
         * Unlike onClosedScan, this callback also receives the ClickDocument value from the scan
         * contract alongside the cancel flag.
         */
        fun onClosedScanSelectedDocument(isCanceled: Boolean, clickDocument: DocNomenclatureScanContract.ClickDocument)
        fun onSetLatestScannedSerialNumber(serialNumberId: UUID?)
        /**
         * Quantities are typed differently across callbacks. Here it is a Double, the serial
         * number popup confirms with an Int, and onChangeContentItem accepts null.
         */
        fun onConfirmQuantityChange(id: UUID, quantity: Double)
        fun onUnlinkCatalogNomenclature()
        fun requestPage(byScrollCommand: Boolean)
        fun onClickSave()
        fun onClickShowPacks()
        /**
         * Typed as nullable, so observers must handle a null value as well as a popup model.
         */
        val popUpSerialNumber: LiveData<BarcodePopupVm?>

        val serialNumberDisplayMode: DisplayMode
        val serialNumberBlockViewState: SerialNumberBlockViewState
        fun onSetSnDisplayMode(mode: DisplayMode, fromUser: Boolean)
        /**
         * The default lets callers pass only a barcode; such calls use needSearch = false.
         */
        fun setBarcode(barcode: String, needSearch: Boolean = false)
        fun showAddSerialNumberChoice()
        fun onCreateSerialNumber()
        fun onClickBtnAdd()
        fun onClickBtnScan()
        fun onClickShowAdditionalOptions()
        fun onContinueListeningBarcode()
        val currentSelectedSerialNumber: LiveData<SerialNumberModel?>
        fun isStrongAlcoholOrDraftBeer(): Boolean
        fun onClickSerialNumberFilter()
        fun onApplySerialNumberFilterOption(serialNumberFilterOption: SerialNumberFilterOption)
        fun onClickPopupContinue()
        fun onClickPopupStop()
        fun resolveScanConflict(result: ChoiceResult)
        fun onChangeContentItem(contentItemId: Long, quantity: Double?)
        fun clickSerialNumber(serialNumber: SerialNumber)
        fun onCancelSaveBeforeScan()
        fun onConfirmSaveBeforeScan()
        fun executeActionOnCurrentSelectedSerialNumber()
        fun setFactNom(nomenclatureUuid: UUID?)
        fun onChoiceNomenclature(item: CatalogItemTuple)
    }

     /**
      * Sealed, so every event is one of the subtypes listed here, and a when over it in the view
      * can be exhaustive. Adding a subtype makes each exhaustive when fail to compile until it
      * handles the new case. The object subtypes carry no data, while the class subtypes carry
      * their payload.
      */
     sealed interface ModuleNavigationEvent {
        object Finish : ModuleNavigationEvent
        object ConfirmSaveBeforeScan : ModuleNavigationEvent
        object ShowPopupPacks : ModuleNavigationEvent

        class ShowErrorDialog(val message: String) : ModuleNavigationEvent

        class ShowWarningNomenclatureMatchMessage(val message: String) : ModuleNavigationEvent
        class ShowVatInfo(@IdRes val anchorId: Int, val inputParams: VatInfoInputModuleContract.InputParams) : ModuleNavigationEvent
        class ShowDiscountInfo(
            @IdRes val anchorId: Int,
            val discountData: DocNomDiscountInfoInputContract.DiscountInfo
        ): ModuleNavigationEvent

        /**
         * multiSelection defaults to false, so the choice is single unless the sender passes true.
         */
        class ShowCatalogNomenclatureChoice(
            val dataParams: CatalogFeature.CatalogListDataParams,
            val multiSelection: Boolean = false
        ) : ModuleNavigationEvent

        class ResolveScanConflict(val initParams: ChoiceDocNomenclatureInitParams): ModuleNavigationEvent
    }
}
