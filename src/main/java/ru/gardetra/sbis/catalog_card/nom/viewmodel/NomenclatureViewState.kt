/*
 * Holds the observable screen state for a nomenclature card that can be viewed, edited or used for
 * a sale line, and passes user actions on to the listener. Data comes in through
 * onUpdateNomenclature and applySaleNomenclatureData. These copy values into observable fields and
 * into bodyViewState, then recompute the visibility flags. The selling fields are chained by
 * property-changed callbacks: a new quantity or price recomputes the amount, a new amount
 * recomputes the quantity, and a new price also updates the selected pack's manual price and runs
 * checkDiscount. Derived flags are ObservableBoolean subclasses that override get() and are
 * notified through the observables passed to their constructors. The private nomenclature var is
 * not observable, so flags that read it refresh only when one of those listed observables
 * notifies.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.annotation.IntRange
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_card.nom.SaleNomenclatureDataSource
import ru.gardetra.sbis.catalog_card.nom.contract.DisplayReportsParams
import ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.catalog.isMilk
import ru.gardetra.sbis.catalog_decl.catalog.isNicotine
import ru.gardetra.sbis.catalog_decl.catalog.isSubAccountingWithSn
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.MarkedGoodsParams
import ru.gardetra.sbis.retail_decl.cashboxes.PacksWithPrice
import ru.gardetra.sbis.retail_decl.cashboxes.loyalty.LoyaltyProgram

/**
 * Implements NomenclatureViewStateListener by delegation to listener, and also overrides most
 * click handlers explicitly to forward to listener. It is also the click listener of the image
 * slider.
 */
class NomenclatureViewState(
    private val listener: NomenclatureViewStateListener,
    private val displayReportsParams: DisplayReportsParams,
    val permissionEdit: Boolean,
    val priceEditable: Boolean,
    catalogUserPermissions: CatalogUserPermission,
    private val codeMarkingEnabled: Boolean,
    val restrictTransitionToCodes: Boolean,
    private val checkDiscount: () -> Unit,
    private val onErrorEmptyPrice: () -> Unit,
    @IntRange(from = 1, to = Int.MAX_VALUE.toLong())
    val maxNameLength: Int = DEFAULT_MAX_NAME_LENGTH,
    val isCookCommentFeatureSupported: Boolean,
    markedProductionGroupDataSource: MarkedProductionGroupDataSource,
    clearedDisposables: CompositeDisposable
) : NomenclatureViewStateListener by listener, NomImagesSlider.OnClickListener {

    /**
     * Every rounding in the class goes through this mode unless a call names RoundingMode
     * explicitly.
     */
    private val digitRoundingMode = TextFormatUtils.DIGIT_ROUNDING_MODE
    /**
     * Precision 0 means unlimited precision, so arithmetic done with this context is exact and
     * only the later setScale calls round.
     */
    private val mathContext = MathContext(0, digitRoundingMode)

    /**
     * Shared by priceSelling and quantitySelling, so a change to either text recomputes
     * amountSelling.
     */
    private val amountPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            recalculateAmount()
        }
    }

    /**
     * Decimal places for the quantity text, for division of weight and volume units, and for money
     * values.
     */
    private val quantityScale = 3
    private val weightVolumeScale = 14
    private val moneyScale = 2

    /**
     * The label-count control shows once the integer part of the quantity reaches this value.
     */
    private val quantityThreshold = 2

    /**
     * Also shows once at least this many serial numbers are listed.
     */
    private val serialNumbersThreshold = 1

    /**
     * Each new pack list refreshes the short unit name and basePackCode from the first pack's
     * base.
     */
    val packList = ObservableField<List<Packs>>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateShortUnitsName()
            }
        })
    }

    /**
     * Starts with the constructor value, and several methods read it with !!.
     */
    val userPermissions = ObservableField(catalogUserPermissions)

    /**
     * Save and load flags are kept apart and combined by showProgressBar below.
     */
    private val processSaveNomenclature = ObservableBoolean(false)
    private val processLoadingNomenclature = ObservableBoolean(false)

    fun getProcessSaveNomenclature() = processSaveNomenclature.get()

    fun setProcessSaveNomenclature(value: Boolean) = processSaveNomenclature.set(value)

    fun setProcessLoadingNomenclature(value: Boolean) = processLoadingNomenclature.set(value)

    /** Ожидание удаления ТКП. */
    val pendingRemoveCodeMarking = ObservableBoolean()

    /**
     * Changes only through setQuantityEditable, which also resets the quantity.
     */
    val quantityEditable = ObservableBoolean(false)
    fun setQuantityEditable(value: Boolean) {
        // Returning on an unchanged value means the reset below runs only on the switch from
        // editable to locked.
        if (quantityEditable.get() == value) return
        quantityEditable.set(value)
        // Locking the input forces the quantity to 1. The quantity callbacks then recompute the
        // amount from the current price.
        if (value.not()) quantitySelling.set("1")
    }

    /**
     * Re-evaluated whenever either the save flag or the load flag notifies.
     */
    val showProgressBar = object : ObservableBoolean(processSaveNomenclature, processLoadingNomenclature) {
        override fun get(): Boolean = processSaveNomenclature.get() || processLoadingNomenclature.get()
    }

    val showStub = ObservableField<ViewModelArch.EmptyData>(ViewModelArch.EmptyData.Hidden)

    val showBody = ObservableBoolean(false)

    val showCameraScanBtn = ObservableBoolean(false)
    /**
     * Shown only for marked or serial-controlled goods when marking is enabled and no hardware
     * scanning device is active.
     */
    private fun updateShowCameraScanBtn() {
        showCameraScanBtn.set((isMarking.get() || isSnControl.get()) && codeMarkingEnabled && !hasActiveHardwareDevice)
    }

    val reportsIsOpen = ObservableBoolean(false)
    val networkIsConnected = ObservableBoolean(false)
    /**
     * Switching mode reruns the balance and units visibility, which depends on changeMode, and
     * collapses the name when leaving edit mode.
     */
    val changeMode = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateBalanceVisibility(userPermissions.get()!!)
                updateExpandName()
            }
        })
    }

    val saleMode = ObservableBoolean(false)

    /**
     * The first press enters edit mode. A press in edit mode asks the listener to save and does
     * not leave edit mode itself.
     */
    fun onClickChangeMode() {
        if (changeMode.get().not()) setChangeMode(true)
        else onClickSave()
    }
    val shortNameExpand = ObservableBoolean(false)
    fun onClickShortNameExpand() = shortNameExpand.set(!shortNameExpand.get())

    val nameInputError = ObservableBoolean(false)
    val priceInputError = ObservableBoolean(false)

    // Показывать, если есть право на отчеты по остаткам (или параметр отключен извне) и если есть облачный id
    val showReports = object : ObservableBoolean(showBody, userPermissions) {
        // When checkBalanceRights is false the warehouseReports right is not consulted. A missing
        // nomenclature hides the reports.
        override fun get(): Boolean = showBody.get()
                                      && (!displayReportsParams.checkBalanceRights || userPermissions.get()?.warehouseReports ?: false)
                                      && displayReportsParams.needDisplayReports
                                      && nomenclature?.hasCloudId() == true
    }

    // Показывать, если режим изменения и есть право на редактирование и есть облачный id
    val showBtnRemove = object : ObservableBoolean(changeMode) {
        // Hidden until a nomenclature with a cloud id is loaded.
        override fun get(): Boolean = changeMode.get()
                                      && permissionEdit
                                      && nomenclature?.hasCloudId() == true
    }

    // Показывать, если загружено и режим изменения и есть право на редактирование
    val showBtnSave = object : ObservableBoolean(showBody, changeMode) {
        override fun get(): Boolean = changeMode.get()
                                      && permissionEdit
                                      && showBody.get()
    }

    // Показывать, если загружено и НЕ режим изменения
    // и есть право на редактирование и есть сеть и это не условная наменклатура
    val showBtnEdit = object : ObservableBoolean(showBody, changeMode, networkIsConnected) {
        // Stays false while no nomenclature is loaded, because the null chain falls back to false.
        override fun get(): Boolean = showBody.get()
                                      && changeMode.get().not()
                                      && permissionEdit
                                      && networkIsConnected.get()
                                      && nomenclature?.isConditional()?.not() ?: false
    }

    // Характеристики
    val price = ObservableField<String>()
    val priceDouble = ObservableField<Double>()
    val showPrice = ObservableBoolean(false)
    val balance = ObservableField<Double>()

    val sellingBalance = ObservableField<BigDecimal>()

    val showBalance = ObservableBoolean(false)
    val showOnlyUnits = ObservableBoolean(false)
    val cost = ObservableField<Double>()
    val showCost = ObservableBoolean(false)
    val costSum = ObservableField<Double>()
    val showCostSum = ObservableBoolean(false)
    /**
     * True if any of the six observables passed to the constructor is true, so edit mode always
     * shows the block.
     */
    val showPriceAndBalances = object : ObservableBoolean(
        showPrice,
        showBalance,
        showCost,
        showCostSum,
        changeMode,
        showOnlyUnits
    ) {
        override fun get(): Boolean =
            showBalance.get()
            || showCost.get()
            || showCostSum.get()
            || changeMode.get()
            || showPrice.get()
            || showOnlyUnits.get()
    }

    /**
     * Hidden while saving or loading, and never shown when the feature is unsupported.
     */
    val showCookCommentFeature = object : ObservableBoolean(showProgressBar) {
        override fun get(): Boolean = isCookCommentFeatureSupported && !showProgressBar.get()
    }

    val breadCrumbs = ObservableField<List<BreadCrumb>>(emptyList())

    // Картинки
    // в этом классе есть команды добавления и выбора фото
    val imagesList = ObservableField<List<ImageInfo>>()
    /**
     * Recomputed on every get, dropping images that have no fullUrl.
     */
    val imageUrlList = object : ObservableField<List<String>>(imagesList) {
        override fun get(): List<String> {
            return imagesList.get()?.mapNotNull { it.fullUrl } ?: emptyList()
        }
    }
    /**
     * A slider tap is routed to onClickImage, which forwards the URL to the listener.
     */
    override fun onClick(url: String) = onClickImage(url)

    /**
     * Every set crops the text to maxNameLength characters. For example, with a limit of 4,
     * "abcdef" is stored as "abcd". Null passes through.
     */
    val name: ObservableField<String?> = object : ObservableField<String?>() {
        override fun set(value: String?) {
            super.set(value?.safeCrop(maxNameLength))
        }
    }

    val shortName: ObservableField<String?> = ObservableField()

    /**
     * Toggled visibility status of the additional attributes of the nomenclature.
     */
    val hasAdditionalInfo = ObservableBoolean(false)

    /**
     * Starts expanded, and updateExpandName collapses it each time edit mode is left.
     */
    val expandName = ObservableBoolean(true)

    fun onClickName() = expandName.set(!expandName.get())

    fun updateExpandName() {
        if (!changeMode.get()) expandName.set(false)
    }

    /** Параметры ТКП. */
    var currentMarkedGoodsParams: MarkedGoodsParams? = null

    /**
     * With no selected pack this is the base code taken from the first pack in packList. Otherwise
     * it is the selected pack's base code, which may be null.
     */
    val currentBasePackCode: String?
        get() = selectPackSelling.get().let { if (it == null) basePackCode else it.packs.base?.code }

    /** Режим изменения, восстанавливаемый при обновлении номенклатуры */
    var restoredChangeMode: Boolean? = null

    /**
     * Converts a price to a per-base-unit price, or returns null when no pack is selected, the
     * base quantity is missing, or either quantity is zero. A missing pack quantity counts as one.
     * For example, pack 6.0 and base 1.0 give a coefficient of 6.0, so a price of 120.00 becomes
     * 20.00. The result keeps the scale of the price, and a fractional coefficient is not rounded
     * before the price is divided by it.
     */
    fun calculatePackPrice(decimal: BigDecimal): BigDecimal? {
        val packsWithPrice = selectPackSelling.get() ?: return null
        // The decimal is built from the printed form of qty.
        val base = packsWithPrice.packs.base?.qty?.let { BigDecimal(it.toString()) } ?: return null
        val pack = packsWithPrice.packs.pack?.qty?.let { BigDecimal(it.toString()) } ?: BigDecimal.ONE
        if (base.compareTo(BigDecimal.ZERO) == 0 || pack.compareTo(BigDecimal.ZERO) == 0) return null
        return decimal.multiply(base).divide(pack, decimal.scale(), RoundingMode.HALF_EVEN)
    }

    /**
     * Unrounded price used in the amount and quantity maths, kept apart from the two-decimal text
     * in priceSelling.
     */
    var priceSellingWithoutScale: BigDecimal = BigDecimal.ZERO
        private set

    /**
     * Three callbacks run in the order they are added: store the price and update the pack, then
     * recompute the amount from that price, then run checkDiscount.
     */
    val priceSelling = ObservableField<String>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The text is compared with the stored price rounded to money scale. An echo of
                // the same rounded value keeps the extra precision. For example, a stored 33.3333
                // shown as "33.33" is kept.
                val priceWithScale = priceSellingWithoutScale.setScale(moneyScale, digitRoundingMode)
                val priceDecimal = priceSellingDecimal
                if (priceDecimal != null && priceDecimal != priceWithScale) {
                    priceSellingWithoutScale = priceDecimal

                    // A price that differs from the selected pack's own price is stored as that
                    // pack's manual price, converted by calculatePackPrice. Typing back the pack
                    // price clears the manual price.
                    selectPackSelling.get()?.also { packWithPrice ->
                        if (packWithPrice.price != priceDecimal) {
                            val manualPrice = calculatePackPrice(priceDecimal)
                            val newPackWithPrice = packWithPrice.copy(manualPrice = manualPrice)
                            selectPackSelling.set(newPackWithPrice)
                        } else selectPackSelling.set(packWithPrice.copy(manualPrice = null))
                    }
                }
            }
        })
        addOnPropertyChangedCallback(amountPropertyChangedCallback)
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                invokeCheckDiscount()
            }
        })
    }

    /**
     * Numeric quantity, possibly more precise than the text. It is set by recalculateAmount,
     * recalculateQuantity and applySaleNomenclatureData.
     */
    var quantitySellingDecimal: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * Null when the text is null or not a number. Otherwise rounded to two decimals.
     */
    val amountSellingDecimal: BigDecimal? get() = amountSelling.get()?.parseAmount(moneyScale)

    val priceSellingDecimal: BigDecimal? get() = priceSelling.get()?.parseAmount(moneyScale)

    /**
     * Used when the quantity changes. setPriceForCatalog clears the discount and puts the base
     * price back into priceSelling.
     */
    private fun refreshCatalogPrice() {
        // Если назначена скидка, возвращаем цену из справочника
        discount.get()?.also {
            setPriceForCatalog()
        }
    }

    /**
     * The amount callback is added first, so quantitySellingDecimal is already updated when the
     * second callback reads it.
     */
    val quantitySelling = ObservableField<String>().apply {
        addOnPropertyChangedCallback(amountPropertyChangedCallback)

        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // The first notification only records the value, so the initial fill never resets a
            // discount. Later changes of the numeric quantity do.
            var oldValue: BigDecimal? = null
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val current = quantitySellingDecimal

                oldValue?.also {
                    if (it != current) refreshCatalogPrice()
                }

                oldValue = current
            }
        })
    }

    /** Базовая цена. */
    var saleCatalogPrice: BigDecimal? = null
    /**
     * A non-null value means a loyalty discount is applied to priceSelling. recalculateQuantity,
     * setPriceForCatalog and setCatalogPriceForPrice clear it.
     */
    val discount = ObservableField<LoyaltyProgram>()

    /** Дополнительная скидка. */
    val manualDiscount = ObservableField<BigDecimal>()

    /** Иконка отображения скидки. */
    val priceIndicatorIsVisible = ObservableBoolean()

    /**
     * A new amount drives the quantity. The loop back through quantitySelling stops because
     * recalculateQuantity returns when the amount already equals quantity times price.
     */
    val amountSelling = ObservableField<String?>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                recalculateQuantity()
            }
        })
    }

    /**
     * serialNumbersCount follows the list only through these four overrides. Other mutators, such
     * as clear or indexed set, leave the count unchanged.
     */
    val serialNumbers = object : ObservableArrayList<String>() {
        override fun addAll(elements: Collection<String>): Boolean {
            return super.addAll(elements).also {
                serialNumbersCount.set(size)
            }
        }

        override fun add(element: String): Boolean {
            return super.add(element).also {
                serialNumbersCount.set(size)
            }
        }

        override fun removeAt(index: Int): String {
            return super.removeAt(index).also {
                serialNumbersCount.set(size)
            }
        }

        override fun remove(element: String): Boolean {
            return super.remove(element).also {
                serialNumbersCount.set(size)
            }
        }
    }

    val serialNumberInput = ObservableField<String>()

    /**
     * The chosen pack with its catalog price and optional manual price. It is set through
     * onSelectedPack, applySaleNomenclatureData and the priceSelling callback.
     */
    val selectPackSelling = ObservableField<PacksWithPrice>()

    /**
     * Короткий код маркировки
     */
    val shortCodeMarking = ObservableField<String?>()

    /** Предупреждения о маркировке. */
    val markingCodeWarning = ObservableField<String?>()

    /** Признак маркировки. */
    val isMarking = ObservableBoolean(false)

    /** Признак использования серийник-контроля. */
    val isSnControl = ObservableBoolean(false)

    /** Параметры ТКП. */
    val indicatedBatch = ObservableField<IndicatedBatch?>()

    /** Количество серийников. */
    val serialNumbersCount = ObservableInt()

    /** Условие показа количества для печати этикеток. */
    val isSnLabelCountVisible = object : ObservableBoolean(quantitySelling, serialNumbersCount) {
        // toInt truncates, so a quantity of 1.9 does not show the control but 2.0 does.
        override fun get(): Boolean = quantitySellingDecimal.toInt() >= quantityThreshold
                                      || serialNumbersCount.get() >= serialNumbersThreshold
    }

    val batchExpirationDateIsVisible = object : ObservableBoolean(indicatedBatch) {
        override fun get(): Boolean =
            indicatedBatch.get()?.batch?.expirationDate != null
    }

    /**
     * A blank or missing batch code hides the row.
     */
    val batchCodeIsVisible = object : ObservableBoolean(indicatedBatch) {
        override fun get(): Boolean =
            indicatedBatch.get()?.batch?.code?.isBlank()?.not() ?: false
    }

    /**
     * Отображается ли секция с дополнительной информацией на экране редактирования позиции
     */
    val expandAdditionalInfoSelling = ObservableBoolean(false)

    /**
    Комментарий для поваров.
     */
    val cookComment = ObservableString()

    /**
     * Shares changeMode with this class and receives its click handlers as method references, so
     * taps in the body reach the listener.
     */
    val bodyViewState = NomenclatureBodyViewState(
        changeMode,
        restrictTransitionToCodes,
        this::onClickCodes,
        this::onClickNomType,
        this::onClickVatRate,
        this::onClickRetailEditModifiers,
        this::onClickMarkedProductionGroup,
        this::onClickMarkedProductionType,
        markedProductionGroupDataSource,
        clearedDisposables
    )

    fun onClickExpandAdditionalInfo() {
        expandAdditionalInfoSelling.set(!expandAdditionalInfoSelling.get())
    }

    /**
     * Quantities of 1 or less drop to 0, so 0.5 becomes 0 and 2.5 becomes 1.5.
     */
    fun onClickQuantityMinus() {
        val quantity = if (quantitySellingDecimal > BigDecimal.ONE) quantitySellingDecimal - BigDecimal.ONE else BigDecimal.ZERO
        quantitySelling.set(quantity.toString())
    }

    fun onClickQuantityPlus() {
        val resultQuantity = quantitySellingDecimal + BigDecimal.ONE
        // The integer part may have at most 7 digits. For example, 9999999 plus one gives
        // 10000000, which has 8 digits, so the press is ignored.
        val integerBinLength = resultQuantity.setScale(0, RoundingMode.DOWN).toString().length
        if (integerBinLength <= 7) quantitySelling.set(resultQuantity.toString())
    }

    /**
     * The no-argument form used by the layout, with the Default case.
     */
    fun onClickRemoveCodeMarking() = onClickRemoveCodeMarking(NomenclatureViewStateListener.CodeMarkingCase.Default)

    // Для весовых и объемных единиц количество считается с повышенной точностью
    private fun scaleOfUnitOrDefault(unit: MeasureUnit?): Int {
        // Unlisted units and a null unit get scale 0, so amount divided by price gives whole
        // pieces. For example, 100 / 30 gives 3, not 3.33.
        return when (unit) {
            MeasureUnit.GRAM,
            MeasureUnit.KILOGRAM,
            MeasureUnit.TON,
            MeasureUnit.LITER,
            MeasureUnit.METER,
            MeasureUnit.CUBIC_METER -> weightVolumeScale
            else -> 0
        }
    }

    /**
     * Backed by the field in bodyViewState, so both views show the same value.
     */
    val shortUnitsName: ObservableField<String> get() = bodyViewState.shortUnitsName

    private fun updateShortUnitsName() {
        // also runs for a null base too, so an empty or null pack list clears both the unit name
        // and basePackCode.
        packList.get()?.getOrNull(0)?.base.also { base ->
            shortUnitsName.set(base?.abbr)
            basePackCode = base?.code
        }
    }

    /**
     * showCostSum reads showBalance, so updateBalanceVisibility must run before this method, as
     * the callers here do.
     */
    private fun updateCostVisibility(userPermission: CatalogUserPermission) {
        val currentNomenclature = nomenclature ?: return
        // Null and 0.0 both count as nothing to show.
        val resultBalance = currentNomenclature.balance.let { it != null && it != 0.0 }
        val resultCostSum = currentNomenclature.costSum.let { it != null && it != 0.0 }
        val resultCost = currentNomenclature.cost.let { it != null && it != 0.0 }
        showCost.set(userPermission.costPrice && userPermission.stockBalances && (resultBalance || resultCost))
        showCostSum.set(userPermission.costPrice && userPermission.stockBalances && showBalance.get() && (resultBalance || resultCostSum))
    }

    /**
     * Does nothing until a nomenclature is loaded. Kits never get the units-only row.
     */
    private fun updateBalanceVisibility(userPermission: CatalogUserPermission) {
        val currentNomenclature = nomenclature ?: return
        val isKit = currentNomenclature.nomType?.isKit ?: false

        if (userPermission.stockBalances) {
            val needAccounting = currentNomenclature.isAccounting()
            showBalance.set(needAccounting)
            if (needAccounting.not()) {
                val unitsName = shortUnitsName.get()
                // When there is no stock balance to show, the units row appears in edit mode or
                // whenever a unit name is known.
                showOnlyUnits.set(isKit.not() && (changeMode.get() || unitsName.isNullOrBlank().not()))
            } else {
                showOnlyUnits.set(false)
            }
        } else {
            showBalance.set(false)
            val unitsName = shortUnitsName.get()
            showOnlyUnits.set(isKit.not() && (changeMode.get() || unitsName.isNullOrBlank().not()))
        }
    }

    /**
     * Sale variant: balance is shown when the sale data has a balance or the batch has a quantity,
     * whatever the nomenclature's accounting flag says. Edit mode is not considered.
     */
    private fun updateBalanceVisibilityForBatch(
        userPermission: CatalogUserPermission,
        nomenclatureData: SaleNomenclatureDataSource.SaleNomenclatureData?,
        indicatedBatch: IndicatedBatch?
    ) {
        val currentNomenclature = nomenclature ?: return
        val isKit = currentNomenclature.nomType?.isKit ?: false
        if (userPermission.stockBalances) {
            // The let { true } turns any non-null value into true.
            val isAccounting = nomenclatureData?.balance?.let { true } ?: indicatedBatch?.batch?.quantity?.let { true } ?: false
            showBalance.set(isAccounting)
            if (isAccounting.not()) {
                val unitsName = shortUnitsName.get()
                showOnlyUnits.set(isKit.not() && unitsName.isNullOrBlank().not())
            } else {
                showOnlyUnits.set(false)
            }
        } else {
            showBalance.set(false)
            val unitsName = shortUnitsName.get()
            showOnlyUnits.set(isKit.not() && unitsName.isNullOrBlank().not())
        }
    }

    override fun onClickRemoveSelling() = listener.onClickRemoveSelling()

    /**
     * Re-selecting the current pack does nothing. Otherwise the pack's price becomes the base
     * catalog price.
     */
    fun onSelectedPack(packs: PacksWithPrice, packIsChanged: Boolean) {
        if (selectPackSelling.get() == packs) return
        val oldPack = selectPackSelling.get()

        // The pack is stored before the price is set, so the priceSelling callback compares the
        // new price with this pack's price.
        selectPackSelling.set(packs)
        saleCatalogPrice = packs.price

        // Price order: batch price times pack quantity, then the pack's manual price, then its
        // catalog price. For example, batch price 10 with pack qty 6 gives 60.
        val price = indicatedBatch.get()?.batch?.price?.let { batchPrice ->
            val pack = packs.packs.pack
            val qty = pack?.qty

            qty?.let { batchPrice.multiply(BigDecimal(it.toString())) } ?: batchPrice
        } ?: packs.manualPrice ?: packs.price

        priceSelling.set(price.toString())

        updateQuantityEditable()

        val isDrug = nomenclature?.nomType?.subAccounting == SubAccounting.DRUG
        val isNicotine = saleNomenclatureData?.markedGoodsParams?.markedGoodsType.isNicotine()

        // For goods that are neither drugs nor nicotine, changing the pack while a marking code is
        // set asks the listener to remove it. In that case the old pack must be non-null for the
        // !! below.
        if (isDrug.not() && isNicotine.not() && packIsChanged) {
            if (hasCodeMarking()) {
                onClickRemoveCodeMarking(NomenclatureViewStateListener.CodeMarkingCase.ChangePack(oldPack!!))
            }
        }
    }

    /**
     * True only for a non-blank serial number.
     */
    fun hasCodeMarking(): Boolean {
        return currentMarkedGoodsParams?.serialNumber?.isNotBlank() ?: false
    }

    fun setChangeMode(value: Boolean) = changeMode.set(value)

    /**
     * Quantity is locked only for goods with a serial number, unless the item is a countable drug
     * or weight-measured milk.
     */
    private fun updateQuantityEditable() {
        val nomType = nomenclature?.nomType
        val packs = selectPackSelling.get()?.packs

        val subAccounting = nomType?.subAccounting
        val markedGoodsParams = currentMarkedGoodsParams

        val isDrug = subAccounting == SubAccounting.DRUG
        val isCountableDrug = markedGoodsParams?.isMarkedProduct ?: false
        // Countable drug: drug sub-accounting, a pack with a denominator, and marked-product
        // params.
        val hasCountableDrug = isDrug && packs?.pack?.denominator != null && isCountableDrug

        val isEditableMilkQuantity = isEditableMilkQuantity()

        val isSimpleMarkingProduct = markedGoodsParams?.serialNumber != null

        val isBlockedInput = hasCountableDrug.not() && isEditableMilkQuantity.not() && isSimpleMarkingProduct
        setQuantityEditable(isBlockedInput.not())
    }

    /**
     * True for milk-type marked goods whose selected pack's base unit is a weight unit.
     */
    fun isEditableMilkQuantity(): Boolean {
        val markedGoodsParams = currentMarkedGoodsParams
        val packs = selectPackSelling.get()?.packs

        val isMilkType = markedGoodsParams?.markedGoodsType?.isMilk() ?: false
        val units = packs?.base?.code?.let { MeasureUnit.fromCode(it) }
        val isWeight = units?.isWeightMeasureUnit ?: false
        return isWeight && isMilkType && markedGoodsParams != null
    }

    /**
     * Converts grams into the current base unit. For example, 1500 g becomes 1.500 for KILOGRAM.
     * Any other or missing unit gives 1.
     */
    fun recountMilkWeight(milkWeightInGrams: BigDecimal): BigDecimal {
        val unit = currentBasePackCode?.let { MeasureUnit.fromCode(it) }
        return when (unit) {
            MeasureUnit.GRAM -> milkWeightInGrams
            MeasureUnit.KILOGRAM -> milkWeightInGrams.scaleByPowerOfTen(-3)
            MeasureUnit.TON -> milkWeightInGrams.scaleByPowerOfTen(-6)
            else -> BigDecimal.ONE
        }
    }

    /**
     * Set only by updateShortUnitsName, from the first pack's base.
     */
    private var basePackCode: String? = null

    var saleNomenclatureData: SaleNomenclatureDataSource.SaleNomenclatureData? = null

    private var hasActiveHardwareDevice: Boolean = false

    fun setHasActiveHardwareDevice(value: Boolean) {
        hasActiveHardwareDevice = value
        updateShowCameraScanBtn()
    }

    /**
     * Plain var rather than observable. Flags that read it update only through their other
     * dependencies.
     */
    private var nomenclature: Nomenclature? = null

    fun onUpdateNomenclature(
        m: Nomenclature,
        prefilledFields: CatalogCardFeature.PrefilledFields?,
        markingCode: CharSequence?,
        finishBoxCode: CharSequence?,
        params: List<NomAttributesVm>,
        userPermission: CatalogUserPermission,
        nomenclatureData: SaleNomenclatureDataSource.SaleNomenclatureData?
    ) {
        // && binds before ||, so updates are ignored in edit mode, keeping user edits. In sale
        // mode, they are ignored once a nomenclature is loaded.
        if (changeMode.get() || saleMode.get() && nomenclature != null) return

        nomenclature = m

        // The second pack's base quantity is the fallback output weight when addProps gives none.
        val oldQuantity: String? = m.packsList.getOrNull(1)?.base?.qty?.toString()

        bodyViewState.description.set(markingCode)
        bodyViewState.inputDescription.set(markingCode?.toString())
        bodyViewState.nomenclatureType.set(m.nomType)
        bodyViewState.markedProductionGroup.set(m.markedProductionGroup)
        bodyViewState.markedProductionType.set(m.markedProductionType)
        // Prefilled values win over the loaded nomenclature here and for the name below.
        bodyViewState.vatRate.set(prefilledFields?.vatRate ?: m.vatRate)
        bodyViewState.envdNotApplicable.set(m.envdNotApplicable)

        bodyViewState.prodInfoCookingTime.set(m.prodInfoCookingTime?.toString())
        bodyViewState.prodInfoDescription.set(finishBoxCode)
        bodyViewState.contentsOutputWeight.set(m.addProps?.outputWeight ?: oldQuantity)
        bodyViewState.executionTime.set(m.addProps?.executionTime)

        // EGAIS codes, one per line. Null when the nomenclature has no code list.
        bodyViewState.codeEgais.set(
            m.codesList?.filter { it.type == BarcodeType.EGAIS }?.map { it.code }
                ?.joinToString(System.lineSeparator())
        )
        // Set only on a change, to avoid needless notifications.
        if (bodyViewState.nomenclatureParams.get() != params) {
            bodyViewState.nomenclatureParams.set(params)
        }
        // A missing price is shown as a formatted zero, but showPrice stays false for both null
        // and 0.0.
        price.set(TextFormatUtils.formatSum(m.price ?: 0.0))
        priceDouble.set(m.price)
        showPrice.set(
            m.price?.let {
                it != 0.0
            } ?: false
        )
        balance.set(m.balance)
        cost.set(m.cost)
        costSum.set(m.costSum)
        imagesList.set(m.imagesList)
        name.set(prefilledFields?.name ?: m.name)
        packList.set(m.packsList)
        shortName.set(m.shortName)

        // true when shortName is null or blank, so an empty short name cannot stay expanded.
        if (m.shortName?.isBlank() != false) {
            shortNameExpand.set(false)
        }

        nameInputError.set(false)
        priceInputError.set(false)

        hasAdditionalInfo.set(
            params.isNotEmpty()
            || m.alcoVolume != null
            || m.capacity != null
            || markingCode?.isNotBlank() ?: false
            || finishBoxCode?.isNotBlank() ?: false
        )
        breadCrumbs.set(m.breadCrumbs.map { b -> BreadCrumb(b, "") })

        // Sub-accounting types with serial numbers force serial control. Otherwise the
        // nomenclature type's own flag decides.
        if (nomenclature?.nomType?.subAccounting.isSubAccountingWithSn()) {
            isSnControl.set(true)
        } else {
            isSnControl.set(nomenclature?.nomType?.snControl ?: false)
        }

        // Balance first, because updateCostVisibility reads showBalance.
        updateBalanceVisibility(userPermission)
        updateCostVisibility(userPermission)

        updateShowCameraScanBtn()

        nomenclatureData?.also { data ->
            applySaleNomenclatureData(data)
        }

        // A saved mode is applied once and cleared. It is applied last, so the changeMode callback
        // sees the loaded nomenclature.
        restoredChangeMode?.also { currentMode ->
            changeMode.set(currentMode)
        }
        restoredChangeMode = null
    }

    /**
     * The data is always stored, but the selling fields are filled only on the first call, while
     * quantitySelling is still null.
     */
    fun applySaleNomenclatureData(data: SaleNomenclatureDataSource.SaleNomenclatureData) {
        saleNomenclatureData = data
        if (quantitySelling.get() != null) return

        saleCatalogPrice = data.selectedPack?.price
            ?: data.catalogPrice
        discount.set(data.discountInfo)
        // The numeric values are set before their texts. The text callbacks then find matching
        // values and keep the unrounded price and quantity.
        quantitySellingDecimal = data.quantity
        priceSellingWithoutScale = data.price
        quantitySelling.set(data.quantity.toString())
        priceSelling.set(TextFormatUtils.formatSum(data.price))

        serialNumbers.addAll(data.serialNumbers)

        // Set directly rather than through onSelectedPack, so no price recomputation or
        // code-marking removal runs.
        selectPackSelling.set(data.selectedPack)

        setCodeMarking(data.markedGoodsParams)
        isMarking.set(data.isMarking)
        sellingBalance.set(data.balance)

        data.indicatedBatch?.run {
            // notifyCodeMarking false: the first batch only fills price and balance and sends no
            // marking request.
            setSelectedBatch(this, notifyCodeMarking = false)
        }
        updateBalanceVisibilityForBatch(userPermissions.get()!!, data, data.indicatedBatch)

        updateShowCameraScanBtn()

        updateQuantityEditable()
    }

    fun onUpdateCodes(codesModel: CodesModel) {
        bodyViewState.customNomenclature.set(codesModel.customNomenclature)
    }

    /**
     * Lists are replaced only when they differ, which avoids redundant notifications.
     */
    fun onUpdateContentsNomenclature(newContentsNomenclatureVm: List<ContentsNomenclatureVm>) {
        if (bodyViewState.contentsNomenclatureVm.get() != newContentsNomenclatureVm) {
            bodyViewState.contentsNomenclatureVm.set(newContentsNomenclatureVm)
        }
    }

    fun onUpdateModifiers(newModifiers: List<ModifierVm>) {
        if (bodyViewState.modifiers.get() != newModifiers) {
            bodyViewState.modifiers.set(newModifiers)
        }
    }

    /**
     * Visibility is recomputed even when the permissions are unchanged.
     */
    fun onUpdateUserPermission(userPermission: CatalogUserPermission) {
        if (userPermissions.get() != userPermission) {
            userPermissions.set(userPermission)
        }
        updateBalanceVisibility(userPermission)
        updateCostVisibility(userPermission)

        saleNomenclatureData?.also { data ->
            val indicatedBatch = this.indicatedBatch.get() ?: data.indicatedBatch
            updateBalanceVisibilityForBatch(userPermission, data, indicatedBatch)
        }
    }

    private fun invokeCheckDiscount() {
        checkDiscount()
    }

    /**
     * True when the selected pack has a non-base pack part.
     */
    fun packagingSelectedNotBasic(): Boolean {
        val item = selectPackSelling.get()
        return item != null && item.packs.pack != null
    }

    /**
     * The discount is cleared before the price is set, so the callbacks run with no discount.
     */
    fun setPriceForCatalog() {
        val priceWithoutDiscount = saleCatalogPrice ?: return
        discount.set(null)
        priceSelling.set(priceWithoutDiscount.toString())
    }

    fun setManualDiscount(discount: BigDecimal) {
        // Base price is the catalog price unless it is null or zero, in which case the current
        // price text is used. With neither, nothing changes.
        val basePrice = (saleCatalogPrice ?: priceSellingDecimal)?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 } ?: priceSellingDecimal
        if (basePrice == null) return

        // The discount is a percentage. For example, base 200 with 15 gives 200 × 0.15 = 30.00,
        // and the price becomes 170.00.
        val discountSum = basePrice.multiply(
            discount.scaleByPowerOfTen(-2),
            mathContext
        )

        val priceWithDiscount = basePrice.subtract(discountSum)
        priceSelling.set(priceWithDiscount.toString())
    }

    // Скидка в процентах от цены из справочника
    fun calculateDiscountManually() {
        val priceDecimal = priceSellingDecimal ?: return
        val catalogPrice = saleCatalogPrice ?: return
        if (priceDecimal.compareTo(catalogPrice) != 0) {
            // Percent = (catalog − price) / (catalog / 100), to one decimal. For example, catalog
            // 200 and price 170 give 30 / 2.00 = 15.0. A zero catalog price gives 0.
            val discountPercent = if (catalogPrice.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else {
                catalogPrice.subtract(priceDecimal).divide(catalogPrice.scaleByPowerOfTen(-2), 1, digitRoundingMode)
            }
            manualDiscount.set(discountPercent)
        } else {
            manualDiscount.set(null)
        }
        val maxRetailPrice = currentMarkedGoodsParams?.maxRetailPrice
        // The indicator shows only when a maximum retail price exists and the current price
        // differs from it.
        priceIndicatorIsVisible.set(maxRetailPrice != null && priceDecimal.compareTo(maxRetailPrice) != 0)
    }

    private fun recalculateQuantity() {
        // Works from the unrounded price. With no parsable amount nothing happens.
        val amount = amountSellingDecimal ?: return
        val price = priceSellingWithoutScale
        var priceWithDiscount = price

        val oldCost = quantitySellingDecimal.multiply(priceWithDiscount).setScale(moneyScale, RoundingMode.HALF_UP)
        // With a zero price, a non-zero amount is reset to 0 and reported through
        // onErrorEmptyPrice.
        if (priceWithDiscount.compareTo(BigDecimal.ZERO) == 0) {
            if (amountSellingDecimal?.compareTo(BigDecimal.ZERO) != 0) {
                amountSelling.set(BigDecimal.ZERO.toString())
                onErrorEmptyPrice()
            }
            return
        }
        // Stops when the amount already equals quantity times price. This also ends the feedback
        // loop through recalculateAmount.
        if (amount.compareTo(oldCost) == 0) return

        var isDiscount = false

        // With an applied discount, the quantity is computed from the catalog price and the
        // discount is dropped. If no catalog price is known, nothing changes.
        if (discount.get() != null) {
            priceWithDiscount = saleCatalogPrice ?: return
            isDiscount = true
            discount.set(null)
        }

        val scale = scaleOfUnitOrDefault(basePackCode?.let { MeasureUnit.fromCode(it) })
        // For example, amount 100 and price 30 give 3.33333333333333 for kilograms, but 3 for
        // pieces.
        quantitySellingDecimal = amount.divide(priceWithDiscount, scale, RoundingMode.HALF_UP)

        val quantityWithScale = quantitySellingDecimal.setScale(quantityScale, digitRoundingMode)
        // A quantity with more than 7 integer digits is rejected and the amount text is restored
        // to the old cost.
        if (quantitySellingDecimal.setScale(0, RoundingMode.DOWN).toString().length > 7) {
            amountSelling.set(TextFormatUtils.formatSum(oldCost))
            return
        }

        // The text is updated only when its rounded value differs. When the quantity changes under
        // a discount, the price is also reset to the catalog price.
        quantitySelling.get()?.also { quantityText ->
            quantityText.parseAmount(quantityScale)?.apply {
                if (compareTo(quantityWithScale) == 0) return
                quantitySelling.set(quantityWithScale.toString())
                if (isDiscount) priceSelling.set(priceWithDiscount.toString())
            }
        }
    }

    override fun onClickDiscount() = listener.onClickDiscount()

    override fun onClickSelectDiscount() = listener.onClickSelectDiscount()

    /**
     * Triggered by new quantity or price text. It returns early when the quantity text is null or
     * not a number.
     */
    private fun recalculateAmount() {
        val quantity = quantitySelling.get() ?: return

        val quantityBigDecimal = quantity.parseAmount(quantityScale) ?: return
        // A text that equals the stored quantity rounded to three places keeps the precise value.
        // The amount then comes from 3.33333333333333 × 30 rather than from 3.333 × 30 = 99.990.
        if (quantityBigDecimal.compareTo(quantitySellingDecimal.setScale(quantityScale, digitRoundingMode)) != 0) {
            quantitySellingDecimal = quantityBigDecimal
        }
        val newVal = quantitySellingDecimal.multiply(priceSellingWithoutScale, mathContext).setScale(moneyScale, digitRoundingMode)
        val oldVal = amountSellingDecimal
        // compareTo ignores scale, so 100.0 and 100.00 count as equal and trigger no set.
        if (oldVal == null || oldVal.compareTo(newVal) != 0) amountSelling.set(newVal.toString())
    }

    /**
     * Strips spaces, parses with unlimited precision, and rounds to the given scale. Unparsable
     * text gives null.
     */
    private fun String.parseAmount(scale: Int): BigDecimal? =
        removeSpaces().toBigDecimalOrNull(mathContext)?.setScale(scale, digitRoundingMode)

    /**
     * The short code and quantity lock follow the new params at once. Null clears both.
     */
    fun setCodeMarking(markedGoodsParams: MarkedGoodsParams?) {
        currentMarkedGoodsParams = markedGoodsParams

        shortCodeMarking.set(markedGoodsParams?.shortMarkingCode)

        updateQuantityEditable()
    }

    /**
     * No-op without marking params or without a maximum retail price.
     */
    fun setMaxRetailPrice() {
        val code = currentMarkedGoodsParams ?: return
        code.maxRetailPrice?.also {
            priceSelling.set(it.toString())
        }
    }

    fun setUnifiedMinimumPrice(unifiedMinimumPrice: BigDecimal) {
        priceSelling.set(unifiedMinimumPrice.toString())
    }

    /**
     * Re-selecting an equal batch does nothing. A batch without a price leaves the current price
     * as it is.
     */
    fun setSelectedBatch(indicatedBatch: IndicatedBatch, notifyCodeMarking: Boolean = false) {
        val oldBatch = this.indicatedBatch.get()
        if (oldBatch == null || oldBatch != indicatedBatch) {
            indicatedBatch.batch.price?.also { price ->
                val pack = selectPackSelling.get()
                val qty = pack?.packs?.pack?.qty
                qty?.also {
                    // The batch price is per base unit and is multiplied by the pack quantity. For
                    // example, 10 with pack qty 6 gives 60.
                    priceSelling.set(price.multiply(BigDecimal(qty.toString())).toString())
                } ?: priceSelling.set(price.toString())
            }
            val quantity = indicatedBatch.batch.quantity
            sellingBalance.set(quantity)

            // Runs before the new batch is stored, so the batch is passed explicitly.
            updateBalanceVisibilityForBatch(userPermissions.get()!!, saleNomenclatureData, indicatedBatch)

            this.indicatedBatch.set(indicatedBatch)

            // Уведомить о выборе другой партии.
            if (oldBatch != null && notifyCodeMarking) {
                val stateCode = NomenclatureViewStateListener.CodeMarkingCase.ChangeIndicatedBatch(
                    oldBatch,
                    currentMarkedGoodsParams,
                    indicatedBatch.batch.isMarkedDrugs != true
                )
                if (hasCodeMarking()) {
                    onClickRemoveCodeMarking(stateCode)
                } else {
                    onRequestCodeMarking(stateCode)
                }
            }
        }
    }

    override fun onClickAccentSelling() = listener.onClickAccentSelling()

    override fun onClickAddSerialnumber() = listener.onClickAddSerialnumber()

    override fun onClickBack() = listener.onClickBack()

    override fun onClickBatch() = listener.onClickBatch()

    override fun onClickCameraScan() = listener.onClickCameraScan()

    override fun onClickCancelCodeMarkingScan() {
        listener.onClickCancelCodeMarkingScan()
    }

    override fun onClickCodes() = listener.onClickCodes()

    override fun onClickImage(url: String) = listener.onClickImage(url)

    override fun onClickMenu() = listener.onClickMenu()

    override fun onClickRemoveCodeMarkingWithoutScan() {
        listener.onClickRemoveCodeMarkingWithoutScan()
    }

    override fun onClickRemove() = listener.onClickRemove()

    override fun onClickWhReports() = listener.onClickWhReports()

    override fun onClickNomType() = listener.onClickNomType()

    override fun onClickVatRate() = listener.onClickVatRate()

    override fun onClickUnits() = listener.onClickUnits()

    override fun onClickRemoveSerialNumber(position: Int) = listener.onClickRemoveSerialNumber(position)

    @Suppress("MemberVisibilityCanBePrivate")
    override fun onClickAddImage() = listener.onClickAddImage()

    @Suppress("MemberVisibilityCanBePrivate")
    override fun onClickBalance() = listener.onClickBalance()

    @Suppress("MemberVisibilityCanBePrivate")
    override fun onClickSave() = listener.onClickSave()

    override fun onClickLabelCount() = listener.onClickLabelCount()

    override fun onClickRetailEditModifiers() = listener.onClickRetailEditModifiers()

    override fun onClickMarkedProductionGroup() = listener.onClickMarkedProductionGroup()

    override fun onClickMarkedProductionType() = listener.onClickMarkedProductionType()

    /**
     * Clears the pending flag, the marking params and the short code, and unlocks the quantity
     * through setCodeMarking, then clears the warning.
     */
    fun resetCodeMarking() {
        pendingRemoveCodeMarking.set(false)
        setCodeMarking(null)
        markingCodeWarning.set(null)
    }

    override fun onClickRemoveCodeMarking(case: NomenclatureViewStateListener.CodeMarkingCase) = listener.onClickRemoveCodeMarking(
        case
    )

    override fun onRequestCodeMarking(case: NomenclatureViewStateListener.CodeMarkingCase) = listener.onRequestCodeMarking(case)

    /**
     * Makes the current price the new base price without a discount. checkDiscount is called
     * directly because priceSelling is not set here.
     */
    fun setCatalogPriceForPrice() {
        saleCatalogPrice = priceSellingDecimal
        discount.set(null)
        invokeCheckDiscount()
    }

    companion object {
        /**
         * Name limit used when the constructor receives no maxNameLength.
         */
        const val DEFAULT_MAX_NAME_LENGTH = 1000

        /**
         * Cuts by character count, so "abcdef" with a limit of 4 gives "abcd". Shorter strings are
         * returned as they are.
         */
        internal fun String.safeCrop(maxLength: Int): String {
            return if (length > maxLength) substring(0, maxLength) else this
        }
    }
}
