/*
 * Заглушка: стоит вместо фасада цен складского документа нативной библиотеки libsbis-app-controller и его сервера
 * (warehouse.pricing.generated.PricingFacade): прайс-листы, скидки и цены карточек по прайс-листам - справочники
 * сервера, их заносит тест (`put`); прайс-лист документа и ручные скидки документа хранятся в памяти, выбор
 * прайс-листа с пересчётом ставит строкам документа ([DocNomStore]) цены этого прайс-листа; прайс-лист документа
 * стоит и в сведениях о ценах документа. Минимальные розничные цены карточек - справочник сервера (`putMinPrice`): строки
 * с ценой ниже минимальной проверка перед проведением ([WarehouseDocsStore.beforeOperation]) отдаёт нарушениями,
 * исправление нарушений ставит выбранным строкам минимальную цену.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo
import ru.gardetra.sbis.warehouse.pricing.generated.GetAvailableDiscountsFilter
import ru.gardetra.sbis.warehouse.pricing.generated.PricingDocumentInfo
import ru.gardetra.sbis.warehouse.pricing.generated.PricingFacade

/** Цены документов. */
object PricingFacadeStore : PricingFacade() {

    private val priceLists = NativeTable<UUID, DiscountInfo> { it.uuid!! }
    private val discounts = NativeTable<UUID, DiscountInfo> { it.uuid!! }
    private val prices = ConcurrentHashMap<Pair<UUID, Long>, Double>()
    private val documentPriceLists = ConcurrentHashMap<UUID, UUID>()
    private val manualDiscounts = ConcurrentHashMap<UUID, MutableSet<UUID>>()

    /** Сервер: прайс-лист [priceList] с ценами единицы карточек (идентификатор карточки - цена). */
    fun put(priceList: DiscountInfo, cardPrices: Map<Long, Double>) {
        priceLists.create(priceList)
        cardPrices.forEach { (card, price) -> prices[priceList.uuid!! to card] = price }
    }

    /** Сервер: скидка [discount], доступная документам. */
    fun put(discount: DiscountInfo) {
        discounts.create(discount)
    }

    private fun GetAvailableDiscountsFilter.matches(info: DiscountInfo) =
        searchQuery.isNullOrBlank() || info.name.orEmpty().contains(searchQuery!!.trim(), ignoreCase = true)

    override fun getAvailablePricelists(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo> =
        priceLists.list { filter.matches(it) }.mapTo(ArrayList()) { info ->
            info.apply { isApplied = filter.docUuid?.let(documentPriceLists::get) == uuid }
        }

    override fun getAvailableDiscounts(filter: GetAvailableDiscountsFilter): ArrayList<DiscountInfo> =
        discounts.list { filter.matches(it) }.mapTo(ArrayList()) { info ->
            info.apply { isApplied = filter.docUuid?.let(manualDiscounts::get)?.contains(uuid) == true }
        }

    override fun getPriceByPricelist(prl_id: UUID?, card_id: Long, pack: PacksModel, date: Date): Double? =
        prl_id?.let { prices[it to card_id] }?.times(pack.qty ?: 1.0)

    /**
     * Флаги - как их даёт ответ на вопрос карточки о пересчёте цен: применение прайс-листа [apply] и ответ [recalculate].
     * С обоими строки документа получают цену единицы по прайс-листу; иначе прайс-лист только ставится документу.
     */
    override fun setPricelist(dcUuid: UUID, prlId: UUID?, apply: Boolean, recalculate: Boolean) {
        if (prlId == null) documentPriceLists.remove(dcUuid) else documentPriceLists[dcUuid] = prlId
        // Прайс-лист документа сервер отдаёт и в сведениях о ценах самого документа.
        WarehouseDocsStore.records.read(dcUuid)?.let { document ->
            document.priceFormationInfo = (document.priceFormationInfo ?: PricingDocumentInfo()).apply { pricelist = prlId?.let(priceLists::read) }
            WarehouseDocsStore.records.update(document)
        }
        if (!apply || !recalculate || prlId == null) return
        DocNomStore.linesOf(dcUuid).forEach { line ->
            val price = line.nomenclatureId?.let { prices[prlId to it] } ?: return@forEach
            DocNomStore.update(line.apply { this.price = price; priceByPack = price * (pack?.qty ?: 1.0); manualPrice = false })
        }
    }

    override fun getDefaultPricelist(docUuid: UUID): DiscountInfo? = documentPriceLists[docUuid]?.let(priceLists::read)

    override fun addManualDiscount(docUuid: UUID, discountUuid: UUID) {
        manualDiscounts.getOrPut(docUuid) { ConcurrentHashMap.newKeySet() } += discountUuid
    }

    override fun removeManualDiscount(docUuid: UUID, discountUuid: UUID) {
        manualDiscounts[docUuid]?.remove(discountUuid)
    }

    /** Цену вводят вручную, пока прайс-лист документа не даёт цены карточки [cardId]. */
    override fun isSetPriceAllowed(docUuid: UUID, cardId: Long, res_measure: PacksModel?): Boolean =
        documentPriceLists[docUuid]?.let { prices[it to cardId] } == null

    /** Строкам документа из [posIdList] (идентификаторы строк), чья цена ниже минимальной, ставится минимальная цена. */
    override fun fixMinPriceViolation(docUuid: UUID, posIdList: HashSet<Long>) {
        minPriceViolations(docUuid).filter { (line, _) -> line.originalId in posIdList }
            .forEach { (line, minPrice) -> DocNomStore.update(line.apply { price = minPrice; priceByPack = minPrice * (pack?.qty ?: 1.0); manualPrice = true }) }
    }

    /** Цена единицы карточки [cardId] по прайс-листу документа [docUuid]; нет прайс-листа или цены в нём - null. */
    fun priceOf(docUuid: UUID?, cardId: Long?): Double? =
        docUuid?.let(documentPriceLists::get)?.let { priceList -> cardId?.let { prices[priceList to it] } }

    private val minPrices = ConcurrentHashMap<Long, Double>()

    /** Сервер: минимальная розничная цена единицы карточки [cardId]. */
    fun putMinPrice(cardId: Long, price: Double) {
        minPrices[cardId] = price
    }

    /** Сервер без прайс-листов, скидок и минимальных цен; у документов нет прайс-листов и ручных скидок. */
    fun reset() {
        priceLists.list().forEach { priceLists.delete(it.uuid!!) }
        discounts.list().forEach { discounts.delete(it.uuid!!) }
        prices.clear(); documentPriceLists.clear(); manualDiscounts.clear(); minPrices.clear()
    }

    /** Строки документа [docUuid] с ценой единицы ниже минимальной розничной цены их карточки - с этой ценой. */
    fun minPriceViolations(docUuid: UUID): List<Pair<DocNomModel, Double>> = DocNomStore.linesOf(docUuid).mapNotNull { line ->
        line.nomenclatureId?.let(minPrices::get)?.takeIf { (line.price ?: 0.0) < it }?.let { line to it }
    }
}

@Implements(PricingFacade::class)
class ShadowPricingFacade {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(type: DocumentType): PricingFacade = PricingFacadeStore
    }
}
