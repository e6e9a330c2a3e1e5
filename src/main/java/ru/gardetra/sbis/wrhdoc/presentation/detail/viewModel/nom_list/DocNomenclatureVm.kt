package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.host.isIncomingShippingInc
import ru.gardetra.sbis.wrhdoc.presentation.host.isInventory
import ru.gardetra.sbis.wrhdoc.presentation.host.isOpening
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithPriceValues

/**
 * ВМ номенклатуры, отображаемой в списке номенклатур документа в виде строк размещения.
 */
class DocNomenclatureVm(
    val docNomenclature: DocNomenclature,
    val selectedUUID: ObservableField<UUID?>,
    val editable: Boolean,
    val searchText: String?,
    val gravityFlag: ObservableBoolean,
    val displayMode: NomenclatureDisplayMode,
    val contentList: ContentListVm?,
    val serialNumberStatusVisible: Boolean,
    val deletable: Boolean,
    val showPrice: Boolean,
    private val showSum: Boolean,
    private val onClickItem: (DocNomenclature) -> Unit,
    private val onClickChangeConfirm: (UUID, Boolean) -> Unit,
    private val onClickDelete: (UUID) -> Unit
) : ComparableItem<DocNomenclatureVm> {

    private companion object {
        /**
         * This is used as both the minimum and maximum fraction digits of a price.
         */
        private const val DIGIT_FRACTION_COUNT = 2
    }

    /**
     * Название единицы измерений.
     */
    val unitName: String? = if (docNomenclature.currentPackIsBase()) {
        // A base pack that is the default thing shows no unit name, and any other pack shows its
        // current units. This gives null when there is no current pack.
        if (docNomenclature.currentPack?.base?.isDefaultThing == true) null
        else docNomenclature.currentPack?.currentUnits
    } else {
        docNomenclature.currentPack?.currentUnits
    }

    /**
     * Отображается ли строка "x 1шт".
     */
    fun isCountRowVisible(): Boolean {
        // The count row is hidden only outside inventory, with a count of 1, 0 or null, on the
        // base pack that is the default thing. Any one of these conditions failing shows it.
        return docNomenclature.documentType.isInventory
                || (docNomenclature.countOfPacks != 1.0 && docNomenclature.countOfPacks != 0.0 && docNomenclature.countOfPacks != null) || !docNomenclature.currentPackIsBase()
                || docNomenclature.currentPack?.base?.isDefaultThing != true
    }

    /**
     * Отображается ли стоимость.
     */
    fun isPriceColumnVisible(): Boolean =
        (docNomenclature.documentType.supportsWorkWithPriceValues()
                || (showSum && !docNomenclature.noAccounting))
                && !docNomenclature.documentType.isInventory
                && showPrice

    /**
     * This uses the same six fields as equals, so equal items hash alike. A change only in
     * selectedUUID, gravityFlag, deletable, showPrice, contentList or the callbacks leaves two
     * items equal.
     */
    override fun hashCode(): Int {
        var result = displayMode.hashCode()
        result = 31 * result + docNomenclature.hashCode()
        result = 31 * result + serialNumberStatusVisible.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + showSum.hashCode()
        return result
    }

    /**
     * This compares displayed content. Identity by uuid is decided separately in areTheSame.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DocNomenclatureVm

        if (displayMode != other.displayMode) return false
        if (serialNumberStatusVisible != other.serialNumberStatusVisible) return false
        if (docNomenclature != other.docNomenclature) return false
        if (editable != other.editable) return false
        if (searchText != other.searchText) return false
        if (showSum != other.showSum) return false

        return true
    }

    /**
     * Количество мест, умноженное на ёмкость из фактической номенклатуры.
     */
    fun getCapacityCount(): Double? {
        // This is null if either the count or the capacity is missing. For example, 2.0 packs with
        // capacity 0.5 give 1.0.
        val countOfPacks = docNomenclature.countOfPacks ?: return null
        val capacity = docNomenclature.factModel?.capacity ?: return null
        return countOfPacks * capacity
    }

    /**
     * Получение цены номенклатуры вместе с названием упаковки для этой цены для СО (например, 1100.14/шт).
     */
    fun getOpeningPriceWithPackName(): String {
        val base = docNomenclature.currentPack?.base
        val pack = docNomenclature.currentPack?.pack
        // The pack name is used first, then the base abbreviation. With neither, the result ends
        // in a bare "/", for example "12.5/".
        val packInfo = pack?.name ?: base?.abbr ?: ""
        return "${getPrice()}/$packInfo"
    }

    /**
     * Получение цены номенклатуры (цена за упаковку, либо себестоимость упаковки) строкой без нулевой дробной части.
     */
    fun getPrice(): String {
        // Documents that work with prices show the price per pack. All others show the cost price
        // of the pack.
        val value: Number? = if (docNomenclature.documentType.supportsWorkWithPriceValues()) {
            docNomenclature.priceByPack
        } else {
            docNomenclature.costPricePack
        }
        if (value != null) {
            val priceDouble = value.toDouble()
            // This always formats with exactly two fraction digits. The regex strips a trailing
            // "." followed only by zeros, so "1100.00" becomes "1100" while "1100.50" stays as is.
            return TextFormatUtils.formatDigits(
                priceDouble,
                DIGIT_FRACTION_COUNT,
                DIGIT_FRACTION_COUNT
            )
                .replace("\\.0+$".toRegex(), "")
        }
        // A missing price or cost is shown as "0", never as empty text.
        return "0"
    }

    /**
     * Получение количества мест номенклатуры (null, если количество не задано).
     */
    fun getStrCount(): String? {
        val countDocNomClientQty = docNomenclature.countOfPacks
        return if (countDocNomClientQty != null) {
            TextFormatUtils.formatDigits(countDocNomClientQty)
        } else {
            null
        }
    }

    /**
     * Получение суммы (по цене либо по себестоимости, в зависимости от типа документа).
     *
     * @return сумма
     */
    fun getSum(): Double? =
        if (docNomenclature.documentType.supportsWorkWithPriceValues()) docNomenclature.priceSum
        else docNomenclature.costPriceSum

    /**
     * Определяет наличие расхождения как разница между количеством справки и приходным документом
     */
    fun hasDivergences(): Boolean =
        docNomenclature.hasDivergences && docNomenclature.countOfDoc != (if (docNomenclature.isIncomingShippingInc) docNomenclature.incFactNomQty else docNomenclature.countOfPacks)

    /**
     * Содержит ли фактическая номенклатура собственное имя
     */
    fun isHaveNomenclatureFactName(): Boolean {
        // With no fact model the result is false. A null nomenclatureId never counts as the same
        // nomenclature, so then only a blank fact name gives false.
        return docNomenclature.factModel?.let { fact ->
            val isSameNomenclature =
                (docNomenclature.nomenclatureId != null && fact.nomenclatureId == docNomenclature.nomenclatureId)
            !isSameNomenclature && !fact.nomenclatureName.isNullOrBlank()
        } ?: false
    }

    /**
     * This counts the optional rows: count, serial status, price and divergences. The row fits on
     * one line when at most one of them is shown.
     */
    fun isSingleLine(): Boolean {
        var result = 0
        if (isCountRowVisible()) result++
        if (serialNumberStatusVisible) result++
        if (isPriceColumnVisible()) result++
        if (hasDivergences()) result++
        return result <= 1
    }

    /** Отображается ли выражение "Количество" для алкогольной номенклатуры */
    fun isVisibleAlcoExpression(): Boolean =
        docNomenclature.countOfPacks != null && docNomenclature.factModel?.capacity != null

    /**
     * Отображается ли выражение "Количество" для алкогольной номенклатуры в одну строку
     */
    fun isVisibleAlcoExpressionSum(): Boolean = !isVisibleAlcoFacNameSum() && isVisibleAlcoExpression()
    /**
     * This is true only when the alco expression is hidden, so it and isVisibleAlcoExpressionSum
     * are never true together.
     */
    fun isVisibleAlcoFacNameSum(): Boolean =
        isHaveNomenclatureFactName() && !isVisibleAlcoExpression()

    /**
     * Отображается ли подстрока с количеством для обычной номенклатуры в одну строку
     */
    fun isVisibleCountSingleLine(): Boolean = isSingleLine() && isCountRowVisible()

    /**
     * Отображается ли подстрока с количеством для marked номенклатуры
     */
    fun isVisibleMarkedCount(): Boolean =
        isHaveNomenclatureFactName() && (!docNomenclature.isWeightOrVolume)

    /** Отображается ли выражение **/
    fun isVisibleMarkedExpression(): Boolean =
        docNomenclature.countOfPacks != null && docNomenclature.factModel?.count != null

    /** Отображается ли выражение сумма**/
    fun isVisibleMarkedExpressionSum(): Boolean =
        !isVisibleMarkedFacNameSum() && isVisibleMarkedExpression()

    /** Отображается ли заглушка **/
    fun isVisibleMarkedFacNameSum(): Boolean =
        isHaveNomenclatureFactName() && (!isVisibleMarkedExpression())

    /** Отображается ли подстрока с количеством для обычной номенклатуры в многолинейном варианте **/
    fun isVisibleMultilineCount(): Boolean = !isSingleLine() && isCountRowVisible()

    /**
     * Отображается ли выражение "<Цена>/<Название упаковки>"".
     */
    fun isVisibleOpeningPriceWithPackName(): Boolean = (docNomenclature.countOfPacks ?: 1.0) > 1.0

    /**
     * Отображается ли цена в многострочном варианте
     */
    fun isVisiblePriceMultiline(): Boolean = isPriceColumnVisible() && isVisibleMultilineCount()

    /**
     * Отображается ли сумма в многострочном варианте
     */
    fun isVisibleSumMultiline(): Boolean = isPriceColumnVisible() && !isSingleLine()

    /**
     * Отображается ли сумма в однострочном варианте
     */
    fun isVisibleSumSingleLine(): Boolean = isPriceColumnVisible() && isSingleLine()
    /**
     * The decimal part of the quantity is trimmed for every document type except inventory and
     * opening.
     */
    fun necessaryAbateDecimalPartOfQuantity(): Boolean =
        !docNomenclature.documentType.isInventory && !docNomenclature.documentType.isOpening

    fun onClickChangeConfirm(confirmed: Boolean) {
        onClickChangeConfirm.invoke(docNomenclature.uuid, confirmed)
    }

    /**
     * This is set only when a delete is sent for a row without divergences. Nothing in this class
     * clears it, so later delete and item clicks on this instance are ignored.
     */
    private var deleteClicked = false

    fun onClickDelete() {
        if (deleteClicked) return

        // With divergences the flag stays false, so delete and item clicks keep working after the
        // callback.
        if (!docNomenclature.hasDivergences) deleteClicked = true
        onClickDelete.invoke(docNomenclature.uuid)
    }

    fun onClickItem() {
        if (deleteClicked) return

        onClickItem.invoke(docNomenclature)
    }

    /**
     * Items with the same uuid are the same row, and equals then decides whether the row needs
     * rebinding.
     */
    override fun areTheSame(otherItem: DocNomenclatureVm): Boolean =
        this.docNomenclature.uuid == otherItem.docNomenclature.uuid

    override fun hasTheSameContent(otherItem: DocNomenclatureVm): Boolean = this == otherItem
}
