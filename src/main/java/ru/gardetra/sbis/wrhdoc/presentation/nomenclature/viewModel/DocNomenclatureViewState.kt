/*
 * Holds the editable state of one document row for its card: the stored row, bindable fields, and
 * the values from the last calculation. setNomenclature copies a row into the fields and runs
 * calcDocNomFunction once with INIT. User edits to pack count, pack price, sum or pack go through
 * recalc, which builds a DocNomCalcModel from the stored row plus the current input, runs the same
 * function, writes the result back through applyCalc, and then notifies the wrapper. The applying
 * flag is raised around both paths so the field callbacks react only to user typing.
 * changesDocNomenclature and hasChanges compare the edited values with the stored row.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.databinding.Observable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.math.BigDecimal
import java.util.Date
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker.Mode
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFactModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.MarkedProductionGroup
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.needUseCostNotPrice
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithPriceValues

/**
 * Состояние карточки строки документа [docModel]: поля шапки строки и её дополнительных полей.
 * [setNomenclature] переносит в них новую строку; правки пользователя (количество упаковок, цена,
 * сумма, упаковка) пересчитывает [calcDocNomFunction], [changesDocNomenclature] отдаёт строку с правками.
 *
 * @param quantity цена строки по прайс-листу
 * @param costPricePermission право на себестоимость: её видно с правом чтения
 */
class DocNomenclatureViewState(
    docModel: DocNomenclature,
    isEditable: Boolean,
    val wrapper: DocNomenclatureInfoViewStateListener,
    docType: DocumentType,
    quantity: Double,
    costPricePermission: Mode,
    val viewingBalancesPermission: Boolean,
    val writePricingPermission: Boolean,
    val readCatalogPermission: Boolean,
    val resourceProvider: ResourceProvider,
    val isEditMode: Boolean,
    val isDocPosted: Boolean,
    val isActOfParsing: Boolean,
    val calcDocNomFunction: (DocNomCalcModel, DocNomFieldEditType) -> DocNomCalcResult
) : DocNomenclatureInfoViewStateListener by wrapper {
    /** Тип документа строки. */
    val documentType: DocumentType = docType

    /** Можно ли править документ. */
    val documentIsEditable: Boolean = isEditable

    /** Можно ли править строку: документ и сама строка. */
    val isEditable: Boolean
        get() = documentIsEditable && nomenclature.isEditable

    /** Право менять цены. */
    val pricingPermissionWrite: Boolean = writePricingPermission

    /** Видна ли пользователю себестоимость. */
    val costPriceCanReadUser: Boolean = costPricePermission >= Mode.READ

    /** Развёрнуты ли дополнительные поля. */
    val isExpandAdditionalFields = ObservableBoolean(false)

    /** Строка документа, как её загрузили. */
    var nomenclature: DocNomenclature = docModel
        /**
         * Only setNomenclature replaces the stored row. isEditable, changesDocNomenclature and
         * hasChanges all read it, so it always describes the last loaded row, not the edits.
         */
        private set

    /** Цена строки по прайс-листу. */
    var priceByPriceList: Double = quantity
        /**
         * This starts from the constructor argument named quantity. setNomenclature,
         * forceSetNomenclature and onChangePack replace it; applyChanges keeps the current value.
         */
        private set

    /** Цена за единицу после последнего пересчёта. */
    var price: BigDecimal = BigDecimal.ZERO
        /**
         * Set to zero when the last calculation returned no price.
         */
        private set

    /** Цена задана вручную, а не взята из прайс-листа. */
    var isManualPrice: Boolean = false
        /**
         * Set by typing a pack price or a sum, and cleared when the list price or catalog price is
         * taken. Every recalculation receives it as manualPrice.
         */
        private set

    /** Цена каталога. */
    var catalogPrice: BigDecimal? = null
        private set

    /** Сумма строки и сумма НДС после последнего пересчёта. */
    var amountDecimal: BigDecimal? = null
        /**
         * onChangeAmount also sets this directly from the typed sum before recalculating, so the
         * model carries the user's value.
         */
        private set
    /**
     * onRevertVatAmount overwrites this with the calculated VAT sum.
     */
    var vatAmountDecimal: BigDecimal? = null
        private set

    /** Количество в единицах после последнего пересчёта. */
    var quantityDecimal: BigDecimal? = null
        private set

    /** Состав строки (акт разбора). */
    var contentList: List<DocNomenclature.ContentModel>? = null
        /**
         * Working copy of the row's content. onChangeContentQuantity replaces items here, and
         * hasChanges compares it with the stored row's list.
         */
        private set

    val nomenclatureName = ObservableField<CharSequence>()
    val incNomName = ObservableField<String>()
    /**
     * Holds one of the MatchStatus codes chosen by matchStatusOf.
     */
    val matchStatus = ObservableInt(MatchStatus.UNDEFINED)
    val pack = ObservableField<DocNomenclature.Packs>()
    val currentUnits = ObservableField<CharSequence>()
    val baseUnitAbbr = ObservableField<CharSequence>()
    val isSelectedPackIsNotBase = ObservableBoolean()
    /**
     * Text of the pack count field. A user change to it starts recalc with COUNT_OF_PACKS through
     * the callback added in init.
     */
    val quantityPacks = ObservableField<String>()
    val quantity = ObservableField<BigDecimal>()
    val quantityOfDoc = ObservableDouble()
    val countErrorState = ObservableBoolean()
    val amount = ObservableField<String>()
    val countDeviationAmount = ObservableField<BigDecimal>()
    val countDeviationAmountIsNegative = ObservableBoolean()
    val gtd = ObservableField<String>()
    val partyCode = ObservableField<String>()
    val productionCountry = ObservableField<String>()
    val expirationDate = ObservableField<Date?>()
    val purePrice = ObservableField<Double>()
    val pureCostPrice = ObservableField<Double>()
    val pureCostPricePack = ObservableField<Double>()
    val pureCostPriceSum = ObservableField<Double>()
    val pureCostPriceNdsSum = ObservableField<Double>()
    val costPriceNdsSumCalc = ObservableField<Double>()
    val sumByPrice = ObservableField<Double>()
    val sumDiscount = ObservableField<Double>()
    val pricePack = ObservableField<String>()
    val pricePackFormat = ObservableField<String>()
    val vatType = ObservableField<DocNomVatType>()
    val vatAmount = ObservableField<String>()
    /**
     * Holds one of the VatIncorrectStatus codes chosen by vatStatusOf after each calculation.
     */
    val vatAmountStatus = ObservableInt(VatIncorrectStatus.UNDEFINED)
    val discountInfo = ObservableField<DocNomCalcResultDiscountModel>()
    val comment = ObservableField<String>()
    val gtin = ObservableField<String>()
    val gtinInfoIsVisible = ObservableBoolean()
    val osuCodesCount = ObservableField<String>()
    val dnFact = ObservableField<DocNomenclatureFactModel>()
    val supplierInfo = ObservableField<SupplierInfo>()

    val isExpandComment = ObservableBoolean(false)
    val commentIsVisible = ObservableBoolean()
    val vatShow = ObservableBoolean()
    val hasDev = ObservableBoolean()
    val quantityDev = ObservableField<BigDecimal>()
    val sumDev = ObservableField<BigDecimal>()
    val sumOfDoc = ObservableDouble()
    val gtinError = ObservableField<String>()
    val inventoryBalanceVisible = ObservableBoolean()
    val deviationVisible = ObservableBoolean()
    val deviationIsNegative = ObservableBoolean()
    val deviationBalanceVisible = ObservableBoolean()
    val countOfDocBaseUnits = ObservableField<BigDecimal>()
    val countDocInPacks = ObservableField<BigDecimal>()
    val countDeviationBaseUnits = ObservableField<BigDecimal>()
    val countDeviationInPacks = ObservableField<BigDecimal>()
    val currentPackUnitsPrice = ObservableField<String>()
    val hasFactName = ObservableBoolean()
    val dnFactName = ObservableField<String>()
    val dnFactNameVisible = ObservableBoolean()
    val factNomResetVisible = ObservableField<Boolean>()
    val factNomCount = ObservableField<Double>()

    /** Подпись поля цены: себестоимость или цена - по типу документа. */
    @get:StringRes
    val priceLabelStringId: Int
        get() = if (documentType.needUseCostNotPrice()) R.string.wrhdoc_num_detail_cost else R.string.wrhdoc_num_detail_price

    /** Правка полей строки: цена, сумма, себестоимость, коды ОСУ. */
    val isPriceFieldEditable: Boolean
        get() = isEditable
    val isAmountEditable: Boolean
        get() = isEditable
    val isCostEditable: Boolean
        get() = isEditable && costPriceCanReadUser
    val isGtinReadOnly: Boolean
        get() = !isEditable
    val isOsuCodesReadOnly: Boolean
        get() = !isEditable

    /** Сообщение о кодах ОСУ строки. */
    val osuMessage: String?
        get() = nomenclature.osu?.errorText

    /** Название строки ведёт в карточку каталога. */
    val hasNameUnderline: Boolean
        get() = readCatalogPermission && nomenclature.nomenclatureId != null

    /** Можно ли сменить упаковку: строка правится и упаковок больше одной. */
    fun packsIsEditable(): Boolean = isEditable && (nomenclature.packs?.size ?: 0) > 1

    /** Показывать ли цену: документ работает с ценами. */
    fun needShowPrice(): Boolean = documentType.supportsWorkWithPriceValues()

    /** Показывать ли себестоимость: её видно пользователю, и документ ведёт себестоимость. */
    fun needShowCostPrice(): Boolean = costPriceCanReadUser && !documentType.supportsWorkWithPriceValues()

    /** Есть ли дополнительные поля строки (ГТД, партия, страна, срок годности). */
    fun hasAddFields(): Boolean = with(nomenclature) {
        gtd != null || partyCode != null || productionCountry != null || expiration != null
    }

    /** Развернуть или свернуть комментарий. */
    fun onChangeExpandComment() {
        isExpandComment.set(!isExpandComment.get())
    }

    /** Подучёт, контроль серийных номеров и группа маркировки строки. */
    val subAccounting: DocNomenclature.SubAccountingType?
        get() = nomenclature.nomTypeSubAccounting
    val snControl: Boolean
        get() = nomenclature.snControl
    val markedProductionGroup: MarkedProductionGroup?
        get() = nomenclature.markedProductionGroup

    /** Идентификатор номенклатуры каталога строки. */
    val catalogNomenclatureId: Long?
        get() = nomenclature.nomenclatureId

    /** Скидка строки, которая действует сейчас. */
    val currentDiscountInfo: DocNomenclature.PrimaryDiscountInfo?
        get() = nomenclature.pricingInfo?.primaryDiscountInfo

    /** Количество упаковок и цена упаковки из полей ввода. */
    val quantityPackDecimal: BigDecimal?
        get() = quantityPacks.get()?.let(::parseDecimal)
    /**
     * Both values parse the field text through parseDecimal, so spaces are ignored and text that
     * is not a number gives null.
     */
    val pricePackDecimal: BigDecimal?
        get() = pricePack.get()?.let(::parseDecimal)

    /** Состав строки (акт разбора): по ячейке на позицию. */
    var contentListVm: List<DocNomenclatureContent.Item>? = null
        /**
         * Built once in each setNomenclature. onChangeContentQuantity updates contentList but does
         * not rebuild this list.
         */
        private set

    /** Пока true, изменения полей пришли из строки, а не от пользователя. */
    private var applying = false

    /**
     * This block must stay below all property declarations, because the first setNomenclature
     * writes into them. The callbacks are added after that call, so loading the first row fires
     * none of them.
     */
    init {
        setNomenclature(docModel, quantity)
        quantityPacks.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only user typing gets here. The error mark is cleared, and the pack count drives
                // the recalculation.
                if (!applying) {
                    countErrorState.set(false)
                    recalc(DocNomFieldEditType.COUNT_OF_PACKS)
                }
            }
        })
        // GTIN and comment edits are not recalculated; a user change only tells the wrapper the
        // row was edited.
        val edited = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!applying) wrapper.onNomenclatureChanged()
            }
        }
        gtin.addOnPropertyChangedCallback(edited)
        comment.addOnPropertyChangedCallback(edited)
    }

    /** Показывать ли сумму строки: она есть. */
    fun needShowAmount(): Boolean = nomenclature.priceSum != null

    /** Перенести в состояние строку [docNomenclature] с ценой по прайс-листу [priceByList]. */
    fun setNomenclature(docNomenclature: DocNomenclature, priceByList: Double) {
        // The row is stored first because isEditable, which matchStatusOf, commentIsVisible and
        // factNomResetVisible read below, depends on it.
        nomenclature = docNomenclature
        priceByPriceList = priceByList
        // Raised so that the field writes below are not taken for user edits.
        applying = true
        nomenclatureName.set(docNomenclature.name)
        incNomName.set(docNomenclature.incNomName)
        matchStatus.set(matchStatusOf(docNomenclature))
        quantityPacks.set(docNomenclature.countOfPacks?.let(TextFormatUtils::formattingCountInList))
        quantityOfDoc.set(docNomenclature.countOfDoc ?: 0.0)
        sumOfDoc.set(docNomenclature.costPriceSumByDoc ?: 0.0)
        hasDev.set(docNomenclature.hasDivergences)
        // The comment block shows when the row can be edited or already has a comment.
        commentIsVisible.set(isEditable || !docNomenclature.comment.isNullOrEmpty())
        vatShow.set(docNomenclature.vatType != null)
        gtinError.set(docNomenclature.osu?.errorText)
        countOfDocBaseUnits.set(docNomenclature.countDoc?.toBigDecimal())
        inventoryBalanceVisible.set(viewingBalancesPermission && documentType.isInventory)
        val fact = docNomenclature.factModel
        hasFactName.set(fact != null)
        dnFactName.set(fact?.nomenclatureName)
        // The fact name shows only for opening documents whose row is strong alcohol or draft
        // beer.
        dnFactNameVisible.set(documentType.isOpening && (docNomenclature.isStrongAlcohol || docNomenclature.isDraftBeer))
        factNomResetVisible.set(isEditable && fact != null)
        factNomCount.set(fact?.count)
        comment.set(docNomenclature.comment)
        gtd.set(docNomenclature.gtd)
        partyCode.set(docNomenclature.partyCode)
        productionCountry.set(docNomenclature.productionCountry)
        expirationDate.set(docNomenclature.expiration)
        vatType.set(docNomenclature.vatType)
        gtin.set(docNomenclature.osu?.gtin)
        gtinInfoIsVisible.set(docNomenclature.osu != null)
        osuCodesCount.set(docNomenclature.osu?.count?.toString())
        dnFact.set(docNomenclature.factModel)
        supplierInfo.set(
            docNomenclature.incNomName?.let {
                SupplierInfo(it, docNomenclature.incMuName, docNomenclature.incFactNomQty?.let(TextFormatUtils::formattingCountInList))
            }
        )
        isManualPrice = docNomenclature.manualPrice ?: false
        catalogPrice = docNomenclature.catalogPrice?.toBigDecimal()
        contentList = docNomenclature.contentList
        setPack(docNomenclature.currentPack)
        // With INIT, applyCalc overwrites both the pack price text and the sum text from the
        // result.
        applyCalc(calcDocNomFunction(DocNomCalcModel.from(docNomenclature), DocNomFieldEditType.INIT))
        // The flag is lowered before the content items are built, since they write no observed
        // field.
        applying = false
        // A content item without an id gets 0, and one without a name gets an empty title. Every
        // item takes the document's editability, not the row's.
        contentListVm = docNomenclature.contentList?.map { content ->
            DocNomenclatureContent.Item(
                id = content.id ?: 0L,
                title = content.nomenclatureName.orEmpty(),
                qty = ObservableString(content.qty?.let(TextFormatUtils::formattingCountInList).orEmpty()),
                baseQty = content.baseQty,
                unit = content.pack?.currentUnits.orEmpty(),
                isEditable = documentIsEditable
            )
        }
    }

    /** Сохранённую строку [docNomenclature] показать как есть, без правок пользователя. */
    fun forceSetNomenclature(docNomenclature: DocNomenclature, priceByList: Double) {
        setNomenclature(docNomenclature, priceByList)
        // Unlike a bare setNomenclature, this also tells the wrapper that the row changed.
        wrapper.onNomenclatureChanged()
    }

    /** Строку, которую вернул сервис после правки [docNomenclature], показать; [notify] - сообщить о правке. */
    fun applyChanges(docNomenclature: DocNomenclature, notify: Boolean = false) {
        // Keeps the current list price; the wrapper is notified only when notify is true.
        setNomenclature(docNomenclature, priceByPriceList)
        if (notify) wrapper.onNomenclatureChanged()
    }

    /** Строка с правками пользователя. */
    val changesDocNomenclature: DocNomenclature
        get() = nomenclature.copy(
            countOfPacks = quantityPackDecimal?.toDouble(),
            count = quantityDecimal?.toDouble(),
            currentPack = pack.get(),
            price = price.toDouble(),
            priceByPack = pricePackDecimal?.toDouble(),
            priceSum = amountDecimal?.toDouble(),
            manualPrice = isManualPrice,
            comment = comment.get(),
            osu = nomenclature.osu?.copy(gtin = gtin.get())
        ).also { it.contentList = contentList }

    /** Есть ли несохранённые правки. */
    fun hasChanges(): Boolean {
        // Only pack count, pack price, pack, comment, GTIN and content are compared. A null
        // comment counts as equal to an empty one, and the same holds for GTIN.
        val changed = changesDocNomenclature
        return changed.countOfPacks != nomenclature.countOfPacks ||
            changed.priceByPack != nomenclature.priceByPack ||
            changed.currentPack != nomenclature.currentPack ||
            changed.comment.orEmpty() != nomenclature.comment.orEmpty() ||
            gtin.get().orEmpty() != nomenclature.osu?.gtin.orEmpty() ||
            contentList != nomenclature.contentList
    }

    /** Пользователь ввёл цену упаковки [text]. */
    fun onChangePricePack(text: String) {
        // The typed text is kept as typed, because applyCalc skips pricePack for PRICE_BY_PACK.
        pricePack.set(text)
        isManualPrice = true
        recalc(DocNomFieldEditType.PRICE_BY_PACK)
    }

    /** Пользователь ввёл сумму строки [text]. */
    fun onChangeAmount(text: String) {
        amount.set(text)
        // The typed sum is parsed before recalc so the model carries it, and applyCalc leaves the
        // sum text untouched for PRICE_SUM. Example: "1 200.50" becomes 1200.50.
        amountDecimal = parseDecimal(text)
        isManualPrice = true
        recalc(DocNomFieldEditType.PRICE_SUM)
    }

    /** Выбрана упаковка [packs] с ценой по прайс-листу [priceByList]. */
    fun onChangePack(packs: DocNomenclature.Packs, priceByList: Double) {
        // The list price and pack are updated before recalc, which reads the pack quantities from
        // the pack field.
        priceByPriceList = priceByList
        setPack(packs)
        recalc(DocNomFieldEditType.PACK)
    }

    /** Вернуть цену упаковки из прайс-листа. */
    fun onChangePricePackByPriceList() {
        isManualPrice = false
        // The formatted list price is shown here, but for SET_PRICE_BY_PACK recalc passes
        // priceByPriceList itself rather than parsing this text.
        pricePack.set(TextFormatUtils.formatSum(priceByPriceList))
        recalc(DocNomFieldEditType.SET_PRICE_BY_PACK)
    }

    /** Цена каталога становится ценой упаковки (её запоминают в прайс-листе). */
    fun onChangeCatalogPriceByPricePack() {
        // Nothing is recalculated or notified; only the catalog price and the manual flag change.
        // Pack price text that does not parse leaves catalogPrice null.
        catalogPrice = pricePackDecimal
        isManualPrice = false
    }

    /** Сумму НДС вернуть к расчётной. */
    fun onRevertVatAmount() {
        // Without a calculated VAT sum, nothing changes and the wrapper is not notified.
        val calculated = costPriceNdsSumCalc.get() ?: return
        pureCostPriceNdsSum.set(calculated)
        vatAmountDecimal = calculated.toBigDecimal()
        vatAmount.set(TextFormatUtils.formatSum(calculated))
        // The specified VAT sum now equals the calculated one, so the warning status is cleared.
        vatAmountStatus.set(VatIncorrectStatus.UNDEFINED)
        wrapper.onNomenclatureChanged()
    }

    /** Количество позиции [contentItemId] состава стало [quantity]. */
    fun onChangeContentQuantity(contentItemId: Long, quantity: Double?) {
        // Items with a matching id get the new quantity and the others are kept. A null list stays
        // null, and the wrapper is not notified.
        contentList = contentList?.map { if (it.id == contentItemId) it.copy(qty = quantity) else it }
    }

    private fun setPack(packs: DocNomenclature.Packs?) {
        pack.set(packs)
        currentUnits.set(packs?.currentUnits)
        baseUnitAbbr.set(packs?.base?.abbr)
        // A pack counts as non-base when it has a pack part.
        isSelectedPackIsNotBase.set(packs?.pack != null)
    }

    /** Пересчитать поля после правки поля [editType]. */
    private fun recalc(editType: DocNomFieldEditType) {
        val packs = pack.get()
        // Starts from the stored row and overrides it with the current input. count goes in as
        // null, and applyCalc takes the quantity in units from the result.
        val model = DocNomCalcModel.from(nomenclature).copy(
            countOfPacks = quantityPackDecimal?.toDouble(),
            count = null,
            packQty = packs?.pack?.qty,
            baseQty = packs?.base?.qty,
            priceByPack = if (editType == DocNomFieldEditType.SET_PRICE_BY_PACK) priceByPriceList else pricePackDecimal?.toDouble(),
            priceSum = amountDecimal?.toDouble(),
            manualPrice = isManualPrice
        )
        // applying hides the field writes from the callbacks; the wrapper is notified after every
        // recalculation.
        applying = true
        applyCalc(calcDocNomFunction(model, editType), editType)
        applying = false
        wrapper.onNomenclatureChanged()
    }

    private fun applyCalc(result: DocNomCalcResult, editType: DocNomFieldEditType = DocNomFieldEditType.INIT) {
        // Result values replace the calculated fields, but editType skips the text field the user
        // is typing in.
        quantityDecimal = result.count?.toBigDecimal()
        quantity.set(quantityDecimal)
        price = result.price?.toBigDecimal() ?: BigDecimal.ZERO
        purePrice.set(result.priceByPack)
        if (editType != DocNomFieldEditType.PRICE_BY_PACK) {
            pricePack.set(result.priceByPack?.let { TextFormatUtils.formatSum(it) })
        }
        pricePackFormat.set(result.priceByPack?.let { TextFormatUtils.formatSum(it) })
        amountDecimal = result.priceSum?.toBigDecimal()
        if (editType != DocNomFieldEditType.PRICE_SUM) {
            amount.set(result.priceSum?.let { TextFormatUtils.formatSum(it) })
        }
        pureCostPrice.set(result.costPrice)
        pureCostPricePack.set(result.costPricePack)
        pureCostPriceSum.set(result.costPriceSum)
        pureCostPriceNdsSum.set(result.costPriceNdsSum)
        costPriceNdsSumCalc.set(result.costPriceNdsSumCalc)
        // The VAT sum prefers sumNds and falls back to costPriceNdsSum.
        vatAmountDecimal = (result.sumNds ?: result.costPriceNdsSum)?.toBigDecimal()
        vatAmount.set(vatAmountDecimal?.let { TextFormatUtils.formatSum(it) })
        vatAmountStatus.set(vatStatusOf(result.costPriceNdsSum, result.costPriceNdsSumCalc))
        sumByPrice.set(result.sumByPrice)
        sumDiscount.set(result.sumDiscount)
        discountInfo.set(result.discountInfo)
        // Uses the result's deviation sum, or else the stored row's. A negative value such as
        // -150.00 sets the sign flag; zero does not.
        val deviation = (result.costPriceDeviationSum ?: nomenclature.costPriceDeviationSum)?.toBigDecimal()
        countDeviationAmount.set(deviation)
        countDeviationAmountIsNegative.set(deviation != null && deviation.signum() < 0)
        sumDev.set(deviation)
        // Whether the count deviation is present drives the visibility flags below; the balance
        // deviation also needs the balances right.
        val countDeviation = result.countDeviation?.toBigDecimal()
        quantityDev.set(countDeviation)
        countDeviationBaseUnits.set(countDeviation)
        countDeviationInPacks.set(result.countDeviationByPack?.toBigDecimal())
        countDocInPacks.set(result.countDocByPack?.toBigDecimal())
        deviationVisible.set(countDeviation != null)
        deviationIsNegative.set(countDeviation != null && countDeviation.signum() < 0)
        deviationBalanceVisible.set(viewingBalancesPermission && countDeviation != null)
        currentPackUnitsPrice.set(result.price?.let { TextFormatUtils.formatSum(it) })
    }

    private fun vatStatusOf(specified: Double?, calculated: Double?): Int = when {
        // Uses exact Double comparison. 18.0 against 18.0, or any missing value, gives UNDEFINED.
        // 18.0 against 17.99 gives DIFFERENCE_CAN_BE_ELIMINATED on an editable row and
        // THERE_IS_DIFFERENCE otherwise.
        specified == null || calculated == null || specified == calculated -> VatIncorrectStatus.UNDEFINED
        isEditable -> VatIncorrectStatus.DIFFERENCE_CAN_BE_ELIMINATED
        else -> VatIncorrectStatus.THERE_IS_DIFFERENCE
    }

    private fun matchStatusOf(docNomenclature: DocNomenclature): Int = when {
        // Without a supplier name the status is UNDEFINED, whatever isMapped says. Otherwise,
        // mapping and editability choose one of the four other codes.
        docNomenclature.incNomName == null -> MatchStatus.UNDEFINED
        docNomenclature.isMapped -> if (isEditable) MatchStatus.MATCHED_CAN_BE_MODIFIED else MatchStatus.MATCHED
        isEditable -> MatchStatus.UNMATCHED_CAN_BE_ELIMINATED
        else -> MatchStatus.UNMATCHED
    }

    /**
     * Whitespace is removed first, so "1 250.5" gives 1250.5. Text that is not a number gives
     * null.
     */
    private fun parseDecimal(text: String): BigDecimal? =
        text.filterNot(Char::isWhitespace).toBigDecimalOrNull()
}
