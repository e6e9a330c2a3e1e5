package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.math.BigDecimal
import java.util.Date
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker.Mode
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Состояние карточки строки документа [docModel]: поля, которые показывают шапка строки и её
 * дополнительные поля. [setNomenclature] переносит в них новую строку.
 *
 * @param quantity количество строки по документу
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
) {
    /** Тип документа строки. */
    val documentType: DocumentType = docType

    /** Можно ли править документ. */
    val documentIsEditable: Boolean = isEditable

    /** Видна ли пользователю себестоимость. */
    val costPriceCanReadUser: Boolean = costPricePermission >= Mode.READ

    /** Развёрнуты ли дополнительные поля. */
    val isExpandAdditionalFields = ObservableBoolean(false)

    /** Строка документа. */
    var nomenclature: DocNomenclature = docModel
        private set

    /** Количество строки по документу. */
    var quantityOfDoc: Double = quantity
        private set

    val amount = ObservableField<String>()
    val countDeviationAmount = ObservableField<BigDecimal>()
    val countDeviationAmountIsNegative = ObservableBoolean()
    val gtd = ObservableField<String>()
    val partyCode = ObservableField<String>()
    val productionCountry = ObservableField<String>()
    val expirationDate = ObservableField<Date?>()
    val purePrice = ObservableField<Double>()
    val pureCostPricePack = ObservableField<Double>()
    val pricePack = ObservableField<String>()

    /** Состав строки (акт разбора): по ячейке на позицию. */
    var contentListVm: List<DocNomenclatureContent.Item>? = null
        private set

    init {
        setNomenclature(docModel, quantity)
    }

    /** Показывать ли сумму строки: она есть. */
    fun needShowAmount(): Boolean = nomenclature.priceSum != null

    /** Перенести в состояние строку [docNomenclature] с количеством по документу [quantity]. */
    fun setNomenclature(docNomenclature: DocNomenclature, quantity: Double) {
        nomenclature = docNomenclature
        quantityOfDoc = quantity
        amount.set(docNomenclature.priceSum?.let { TextFormatUtils.formatSum(it) })
        val deviation = docNomenclature.costPriceDeviationSum?.toBigDecimal()
        countDeviationAmount.set(deviation)
        countDeviationAmountIsNegative.set(deviation != null && deviation.signum() < 0)
        gtd.set(docNomenclature.gtd)
        partyCode.set(docNomenclature.partyCode)
        productionCountry.set(docNomenclature.productionCountry)
        expirationDate.set(docNomenclature.expiration)
        purePrice.set(docNomenclature.priceByPack)
        pureCostPricePack.set(docNomenclature.costPricePack)
        pricePack.set(docNomenclature.priceByPack?.let { TextFormatUtils.formatSum(it) })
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
}
