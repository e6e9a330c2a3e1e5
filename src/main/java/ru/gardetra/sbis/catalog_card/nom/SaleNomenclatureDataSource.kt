package ru.gardetra.sbis.catalog_card.nom

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.retail_decl.cashboxes.CheckTobaccoPriceResult
import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.MarkedGoodsParams
import ru.gardetra.sbis.retail_decl.cashboxes.MarkingCodeValidationInfo
import ru.gardetra.sbis.retail_decl.cashboxes.MeasuredValueInside
import ru.gardetra.sbis.retail_decl.cashboxes.PacksWithPrice
import ru.gardetra.sbis.retail_decl.cashboxes.SaleFeature
import ru.gardetra.sbis.retail_decl.cashboxes.loyalty.LoyaltyProgram

/**
 * Источник данных продажи номенклатуры (позиция продажи, её проверки и окна), которым карточка продаёт товар.
 * Его даёт приложение, которое продаёт (розница); карточка без него продажу не открывает.
 */
interface SaleNomenclatureDataSource {

    /** Ограничения продажи номенклатуры. */
    val nomenclatureRestrictions: Single<SaleFeature.SaleNomenclatureRestrictions>

    /** Данные позиции продажи [saleNomenclatureUUID] операции [operationUUID]. */
    fun getNomenclatureData(operationUUID: UUID, saleNomenclatureUUID: UUID): Single<SaleNomenclatureData>

    /** Записать позицию продажи. */
    fun setNomenclatureData(data: SaleNomenclatureData): Completable

    /** Какую скидку показать у позиции по её ценам, скидке и коду маркировки. */
    fun getDiscountVisibilityState(
        isConditional: Boolean,
        saleCatalogPrice: BigDecimal?,
        priceSelling: BigDecimal,
        salePrice: BigDecimal,
        discountInfo: LoyaltyProgram?,
        markedGoodsParams: MarkedGoodsParams?
    ): SaleFeature.DiscountVisibilityState

    /** Проверить цену [price] табака с кодом [markedGoodsParams]. */
    fun checkTobaccoPrice(markedGoodsParams: MarkedGoodsParams, price: BigDecimal): Single<CheckTobaccoPriceResult>

    /** Проверить серийный номер. */
    fun validateSerialNumber(serialNumber: String, subAccounting: SubAccounting?): Single<SaleFeature.CommonValidateSerialResult>

    /** Проверить код маркировки [markingCode] позиции [saleNomenclatureUuid]. */
    fun getMarkingCodeValidationInfo(saleNomenclatureUuid: UUID?, markingCode: String): Single<MarkingCodeValidationInfo>

    /** Вес с весов. */
    fun getWeightFromScales(): Observable<MeasuredValueInside>

    /** Скрыть ошибку «код маркировки не отсканирован». */
    fun hideMarkingCodeNotScannedError()

    /** Показать ошибку «код маркировки не отсканирован» у поля [anchorId]. */
    fun showMarkingCodeNotScannedError(fragment: Fragment, anchorId: Int)

    /** Предупредить о лишних серийных номерах; пропуск приходит действием [skipActionKey]. */
    fun showAlertDialogExtraSerialNumbers(fragment: Fragment, skipActionKey: String)

    /** Предупредить о нехватке серийных номеров; пропуск приходит действием [skipActionKey]. */
    fun showAlertDialogNotEnoughSerialNumbers(fragment: Fragment, skipActionKey: String)

    /** Предупредить о количестве товара с серийными номерами. */
    @Suppress("LongParameterList", "FunctionParameterNaming")
    fun quantityWarningDialog(
        fragment: Fragment,
        commonQuantity: String,
        fullSNControl: Boolean,
        SNControl: Boolean,
        subAccounting: SubAccounting?,
        contentActionKey: String
    )

    /** Показать скидку [discountInfo]. */
    fun showDiscountInfo(fragmentManager: FragmentManager, discountInfo: LoyaltyProgram)

    /** Меню скидки позиции у [anchor]. */
    @Suppress("LongParameterList")
    fun showDiscountInfoContextMenu(
        fragment: Fragment,
        anchor: View,
        couldChangePrice: Boolean,
        priceEditable: Boolean,
        saleNomenclatureData: SaleNomenclatureData,
        nomenclatureDiscountInfo: LoyaltyProgram?,
        resultPrice: BigDecimal,
        hasDeclaredQuantity: Boolean,
        output: SaleFeature.DiscountTooltipActionsListener
    )

    /** Меню выбора скидки у [anchor]. */
    fun showSelectDiscountTooltipMenu(fragment: Fragment, anchor: View, onSelectDiscount: (BigDecimal) -> Unit)

    /** Меню выбора упаковки позиции. */
    fun showPackSelectionMenu(
        fragment: Fragment,
        anchorView: View,
        positionUuid: UUID,
        saleNomenclaturePacks: PacksWithPrice?,
        onSelectPacks: (PacksWithPrice) -> Unit
    )

    /** Список партий номенклатуры; null - партий не ведут. */
    fun createBatchListFragment(nomenclatureUuid: UUID): Fragment?

    /** Окно запроса кода маркировки. */
    fun getMarkingCodeRequestDialog(showRemoveDialog: Boolean, optionalCode: Boolean): DialogFragment?

    /** Разобрать ошибки проверки кода маркировки. */
    fun handleGetMarkingCodeValidationInfoErrors(dataFragment: Fragment, errors: Throwable, saleNomenclatureUuid: UUID)

    /** Принять ли код [inputCode] по результату проверки; false - код отклонён (окно объясняет почему). */
    fun validateMarkingCode(
        dataFragment: Fragment,
        markingCodeValidationInfo: MarkingCodeValidationInfo,
        inputCode: String,
        saleNomenclatureUuid: UUID
    ): Boolean

    /** Разобрать результат проверки серийного номера; true - номер добавить. */
    fun handleSerialNumberValidationResult(
        fragment: Fragment,
        validateSerialResult: SaleFeature.CommonValidateSerialResult,
        skipActionKey: String,
        closeActionKey: String
    ): Boolean

    /** Окно «цена выше МРЦ». */
    fun getTobaccoMaxRetailPriceDialog(name: String, price: BigDecimal, maxRetailPrice: BigDecimal): DialogFragment?

    /** Окно «цена ниже единой минимальной». */
    fun getUnifiedMinimumTobaccoPriceDialog(
        name: String,
        maxRetailPrice: BigDecimal,
        unifiedMinimumTobaccoPrice: BigDecimal
    ): DialogFragment?

    /**
     * Позиция продажи.
     */
    data class SaleNomenclatureData(
        val operationUUID: UUID,
        val uuid: UUID,
        val price: BigDecimal,
        val amount: BigDecimal?,
        val catalogPrice: BigDecimal,
        val quantity: BigDecimal,
        val serialNumbers: ArrayList<String>,
        val selectedPack: PacksWithPrice?,
        val isMarking: Boolean,
        val markedGoodsParams: MarkedGoodsParams?,
        val discountInfo: LoyaltyProgram?,
        val canBeSoldWithoutMarkingCode: Boolean,
        val indicatedBatch: IndicatedBatch?,
        val balance: BigDecimal?
    )

    /** Поставщик источника данных продажи. */
    interface Provider : Feature {
        /** Источник данных продажи позиции, которую открывают с [initParams]. */
        fun getDataSource(initParams: CatalogCardFeature.SellingNomenclatureInitParams): SaleNomenclatureDataSource
    }
}
