/*
 * Defines the contract between the nomenclature card screen and its view model: menu option ids, a
 * sealed set of navigation and dialog events, and the view model interface. The view model exposes
 * read-only LiveData streams for the screen to observe, with `navigation` carrying
 * `ModuleNavigationEvent` instances that name the dialog or screen to show along with its payload.
 * The screen reports user choices back through the `on*` and setter methods, and several of them
 * take the same types as the events that prompted them.
 */
package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureViewState
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.MarkingCodeValidationInfo
import ru.gardetra.sbis.retail_decl.cashboxes.PacksWithPrice
import ru.gardetra.sbis.retail_decl.cashboxes.SaleFeature
import ru.gardetra.sbis.retail_decl.cashboxes.loyalty.LoyaltyProgram

/**
 * Контракт экрана "Номенклатуры"
 */
interface NomenclatureContract {
    /**
     * Menu choices come back as the plain Int `id` through `onClickOptionMenu`, not as the enum.
     * The ids follow declaration order, 0 to 3, and nothing here enforces that they stay distinct,
     * so a new constant needs its own unused id.
     */
    enum class OptionMenu(val id: Int) {
        CHANGE(0),
        REMOVE(1),
        REPORT(2),
        ADD_IMAGE(3);
    }

    /**
     * Because the class is sealed, a `when` over it can be exhaustive without an `else`. Adding a
     * subclass then breaks such expressions until the new case is handled. Objects carry no data;
     * classes carry the payload the receiver needs.
     */
    sealed class ModuleNavigationEvent {
        object BackPress : ModuleNavigationEvent()

        object AlertDialogSaveChanges : ModuleNavigationEvent()
        object FailureSaveChanges : ModuleNavigationEvent()
        object AfterSuccessSaveChanges : ModuleNavigationEvent()

        /**
         * This is a plain class, not a data class, so two events with the same `sn` are not equal;
         * equality is by identity.
         */
        class SerialNumberAlreadyAdded constructor(val sn: String) : ModuleNavigationEvent()
        object ExtraSerialNumbers : ModuleNavigationEvent()
        object NotEnoughSerialNumbers : ModuleNavigationEvent()

        class SerialNumberCheckValid constructor(val result: SaleFeature.CommonValidateSerialResult) : ModuleNavigationEvent()
        /**
         * Both `markingCodeValidationInfo` and `throwable` are nullable, and the type does not
         * stop both being null or both being set.
         */
        class ValidateMarkingCode constructor(val saleNomenclatureUUID: UUID,
                                              val code: String,
                                              val markingCodeValidationInfo: MarkingCodeValidationInfo?,
                                              val throwable: Throwable?) : ModuleNavigationEvent()

        /**
         * `RequestMarkingCode` is the only data class among the events, so instances with equal
         * flags compare equal and get `copy`. With the defaults, `RequestMarkingCode(true)` has
         * `requestForRemove` and `isOptionalCode` both false.
         */
        data class RequestMarkingCode(val show: Boolean,
                                      val requestForRemove: Boolean = false,
                                      val isOptionalCode: Boolean = false) : ModuleNavigationEvent()
        object CodeMarkingAlreadyAdded : ModuleNavigationEvent()
        object MarkingCodeIsRequired : ModuleNavigationEvent()
        object RemoveCurrentCodeMarkingIsRequired : ModuleNavigationEvent()


        /**
         * `subAccounting` may be null, so receivers must handle its absence.
         */
        class QuantityWarningDialog constructor(
            val name: String,
            val fullSnControl: Boolean,
            val snControl: Boolean,
            val subAccounting: SubAccounting?) : ModuleNavigationEvent()

        /**
         * `saleAfter` defaults to false when callers omit it.
         */
        class MaxRetailPriceAskUser(
            val name: String,
            val price: BigDecimal,
            val maxRetailPrice: BigDecimal,
            val saleAfter: Boolean = false) : ModuleNavigationEvent()

        class UnifiedMinimumTobaccoPriceDialog(
            val name: String,
            val maxRetailPrice: BigDecimal,
            val unifiedMinimumTobaccoPrice: BigDecimal
        ) : ModuleNavigationEvent()
        /**
         * `discountInfo` is nullable, while `currentPrice` and `saleNomenclatureData` are always
         * supplied.
         */
        class ShowDiscountTooltip(val isChangeCatalogPriceAllowed: Boolean,
                                  val isPriceEditable: Boolean,
                                  val saleNomenclatureData: SaleNomenclatureDataSource.SaleNomenclatureData,
                                  val discountInfo: LoyaltyProgram?,
                                  val currentPrice:BigDecimal,
                                  val isConditionalNomenclature: Boolean) : ModuleNavigationEvent()
        class ShowDetailDiscount(val discountInfo: LoyaltyProgram) : ModuleNavigationEvent()
        object ShowSelectDiscountMenu : ModuleNavigationEvent()

        object AlertDialogRemove : ModuleNavigationEvent()

        /**
         * The options are passed as a concrete mutable `ArrayList`, so a receiver could alter the
         * list the sender built.
         */
        class ShowOptionMenu(val options: ArrayList<BottomSheetOption>) : ModuleNavigationEvent()

        class ShowCodes(val codesModel: CodesModel, val changeMode: Boolean, val nomName: String?) : ModuleNavigationEvent()
        class ShowUnits(val initParams: UnitsNomenclatureInitParams) : ModuleNavigationEvent()
        class ShowBatchListDialog(val nomenclatureUuid: UUID) : ModuleNavigationEvent()
        class ShowBalance(val nom: Nomenclature) : ModuleNavigationEvent()
        object ShowNomType : ModuleNavigationEvent()
        class ShowMarkedProductionGroup(val markedProductionGroup: MarkedProductionGroup?)
            : ModuleNavigationEvent()
        class ShowMarkedProductionType(val markedProductionType: MarkedProductionType?)
            : ModuleNavigationEvent()
        class ShowChoiceVatRate(val vatRate: NomenclatureVatRate?, val envd: Boolean?)
            : ModuleNavigationEvent()
        object CloseNomType : ModuleNavigationEvent()

        class ShowReports(val nomenclatureId: Long) : ModuleNavigationEvent()
        object HideReports : ModuleNavigationEvent()
        /**
         * `selectedPack` may be null.
         */
        class ShowPackSelectionMenu(val positionUuid: UUID, val selectedPack: PacksWithPrice?) : ModuleNavigationEvent()

        class ShowTooltip constructor(@IdRes val viewId: Int,
                                      val text: String,
                                      val state: TooltipState = TooltipState.ERROR,
                                      val position: TooltipPosition = TooltipPosition.TOP,
                                      val pointerPosition: TooltipPointerPosition = TooltipPointerPosition.START)
            : ModuleNavigationEvent()

        object ShowBarcodeCapture: ModuleNavigationEvent()
        class ShowRetailModifiersDialog(val saleNomenclatureId: UUID): ModuleNavigationEvent()
        class WrongCodeMarkToRemove(val nomenclatureName: String) : ModuleNavigationEvent()
        /**
         * `selectedImagePosition` is meant as an index into `images`, but nothing in the type
         * checks it is within 0 until `images.size`.
         */
        class ShowImageViewer(val images: List<ImageInfo>, val selectedImagePosition: Int) : ModuleNavigationEvent()
    }

    /**
     * Implementations must also satisfy `ViewModelArch`, `FragmentOnMovedSecondPlan` and the
     * discount tooltip listener, so this interface is wider than its own members.
     */
    interface ViewModel : ViewModelArch, FragmentOnMovedSecondPlan, SaleFeature.DiscountTooltipActionsListener {
        val navigation: LiveData<ModuleNavigationEvent>
        /**
         * Unlike the other state members, this is a plain value rather than LiveData, so changes
         * to it are not observed through a LiveData.
         */
        val nomenclatureViewState: NomenclatureViewState

        val alertDialogInfo: LiveData<Pair<String?, String?>>
        val progress: LiveData<Boolean>
        val toolbarModeWithPicture: LiveData<Boolean>
        val removeModifierViewTrigger: LiveData<Boolean>
        val toastMsg: LiveData<String>

        fun onClickRemoveConfirmed()
        fun onSkipNotEnoughSnWarningDialog()
        fun onSkipExtraSnWarningDialog()

        fun onClickSaveAndClose()
        fun onClickClosedWithoutSave()
        fun onBackPressed(): Boolean
        fun onClickRemoveSerialNumber()
        fun onClosedSerialNumberDialog(fillSerialNumber: Boolean)

        fun onSkipQuantityWarningDialog()
        fun onSelectedRetailPrice(isChange: Boolean)
        fun onSelectDiscount(value: BigDecimal)
        fun onUnifiedMinimumPrice()
        fun onSelectBatch(batch: IndicatedBatch)
        /**
         * `menuOptionId` is expected to match an `OptionMenu.id` value.
         */
        fun onClickOptionMenu(menuOptionId: Int)
        /**
         * This takes the same nullable type that `ShowMarkedProductionGroup` carries, so a null
         * selection can be passed back.
         */
        fun onSelectedMarkedProductionGroup(markedProductionGroup: MarkedProductionGroup?)
        fun onSelectedMarkedProductionType(markedProductionType: MarkedProductionType?)
        /**
         * Both arguments are nullable, matching the fields of `ShowChoiceVatRate`.
         */
        fun onVatRateChange(vatRate: NomenclatureVatRate?, envd: Boolean?)
        fun setCodeMarking(markingCodeValidationInfo: MarkingCodeValidationInfo?)
        fun onRefreshRetailModifiers()
        fun onDeleteImage(imageInfo: ImageInfo)
        fun onSelectedImages(fileIds: List<String>)
        /**
         * `barcode` is nullable, so the implementation has to handle a missing value.
         */
        fun onBarcodeEvent(barcode: String?)
    }
}
