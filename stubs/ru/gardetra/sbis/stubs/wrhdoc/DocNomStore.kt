/*
 * Заглушка: стоит вместо контроллера строк складского документа нативной библиотеки libsbis-app-controller
 * и его сервера (warehouse.doc_nom.generated.Controller): строки документа по номенклатуре каталога,
 * количество и упаковки, сумма по цене, строки накладной поставщика и их сопоставление с номенклатурой каталога, расчёт
 * полей строки (расчётный НДС - из суммы себестоимости по ставке строки; скидка строки - цена упаковки против цены
 * прайс-листа документа, [PricingFacadeStore]), состав строки, счётчики и признаки строк, удаление. Строки хранятся в памяти и
 * создаются из номенклатуры каталога, которую хранит заглушка каталога ([CatalogControllerStore]): вид учёта, учёт по
 * серийным номерам и товарная группа маркировки строки - из вида и группы номенклатуры; строку можно править, пока можно
 * править документ.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.doc_nom.generated.Controller
import ru.gardetra.sbis.warehouse.doc_nom.generated.Counters
import ru.gardetra.sbis.warehouse.doc_nom.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.doc_nom.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnType
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountFlag
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DnFieldEditType
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomContentModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.EventMetadataModelOfDocNomModelDocNomMetadata
import ru.gardetra.sbis.warehouse.doc_nom.generated.Filter
import ru.gardetra.sbis.warehouse.doc_nom.generated.FilterDnType
import ru.gardetra.sbis.warehouse.doc_nom.generated.ListResultOfDocNomModelEventMetadataModel
import ru.gardetra.sbis.warehouse.doc_nom.generated.NomsFlags
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.EditType
import ru.gardetra.sbis.warehouse.pricing.generated.DiscountInfo

/** Строки складских документов. */
object DocNomStore : Controller() {

    private val records = NativeTable<UUID, DocNomModel> { it.id!! }
    private val originalIds = AtomicLong()
    private val refreshed = NativeEvent<DataRefreshedCallback>()

    /**
     * Сервер пересчитывает количество, цену упаковки и сумму строки по её упаковке (без упаковки - по единицам в упаковке
     * строки) и сохраняет её: цена упаковки - цена единицы на единицы в упаковке, какую бы упаковку и цену строке ни
     * дали (документы по себестоимости, например списание, шлют упаковку без цены).
     */
    private fun save(dn: DocNomModel): DocNomModel {
        val countOfPacks = dn.countOfPacks ?: 0.0
        dn.countInPack = dn.pack?.qty ?: dn.countInPack ?: 1.0
        dn.count = countOfPacks * dn.countInPack!!
        dn.price?.let { dn.priceByPack = it * dn.countInPack!! }
        dn.priceSum = dn.price?.let { it * dn.count!! }
        dn.localStatus = LocalStatus.LS_SYNCHRONIZED
        if (records.read(dn.id!!) == null) records.create(dn) else records.update(dn)
        val data = EventMetadataModelOfDocNomModelDocNomMetadata().apply {
            type = SyncEventType.ET_REFRESH
            taskResultIds = arrayListOf(dn.id!!)
        }
        refreshed.emit { it.onEvent(EventMetadataModel(data, null)) }
        return dn
    }

    override fun create(): DocNomModel = DocNomModel(DocumentType.ALL).apply { id = UUID.randomUUID() }

    /**
     * Повторно добавленная номенклатура прибавляет упаковку к своей строке документа; во вскрытии строка - одна
     * вскрытая тара (кега, бутылка), и каждая добавленная - своя строка.
     */
    override fun addNomenclature(docType: DocumentType, docId: UUID, nomIds: ArrayList<UUID>): ArrayList<DocNomModel> =
        nomIds.mapTo(ArrayList()) { nomId ->
            val line = records.list { it.document == docId && it.nomenclature?.id == nomId }.firstOrNull()
                ?.takeIf { docType != DocumentType.OPENING }
            if (line != null) {
                line.countOfPacks = (line.countOfPacks ?: 0.0) + 1
                save(line)
            } else {
                val nomenclature = checkNotNull(CatalogControllerStore.read(nomId)) { "Nomenclature $nomId not found" }
                save(DocNomModel(docType).apply {
                    id = UUID.randomUUID()
                    originalId = originalIds.incrementAndGet()
                    document = docId
                    documentId = WarehouseDocsStore.records.read(docId)?.originalId
                    this.nomenclature = nomenclature
                    nomenclatureId = nomenclature.originalId
                    nomenclatureName = nomenclature.name
                    nomTypeSubAccounting = nomenclature.nomType?.subAccounting
                    snControl = nomenclature.nomType?.snControl == true
                    mpGroup = nomenclature.mpGroup
                    // Пиво - номенклатура товарной группы «пиво»; разливное - пиво в декалитрах (кеги).
                    isBeer = nomenclature.mpGroup == MarkedProductionGroup.BEER
                    isDraftBeer = isBeer && nomenclature.packsList?.firstOrNull()?.base?.code == DEKALITRE_CODE
                    price = nomenclature.price
                    pack = nomenclature.packsList?.firstOrNull()
                    priceByPack = price?.times(pack?.qty ?: 1.0)
                    packsList = nomenclature.packsList
                    countOfPacks = 1.0
                    // Строку можно править и удалять, пока можно править её документ.
                    isEditable = WarehouseDocsStore.records.read(docId)?.editStatus == EditType.CAN_EDIT
                    isDeletable = isEditable
                })
            }
        }

    override fun read(id: UUID): DocNomModel? = records.read(id)

    /** Строки документа [docId]. */
    fun linesOf(docId: UUID): List<DocNomModel> = records.list { it.document == docId }

    override fun update(docNom: DocNomModel): DocNomModel = save(docNom)

    override fun setCountOfPacks(dn: DocNomModel, countOfPacks: Double): DocNomModel = save(dn.apply { this.countOfPacks = countOfPacks })

    override fun delete(id: UUID): Boolean = records.delete(id)

    override fun list(filter: Filter): ListResultOfDocNomModelEventMetadataModel {
        val text = filter.base.byText?.trim()?.lowercase().orEmpty()
        val found = records.list { dn ->
            (filter.byDoc == null || dn.document == filter.byDoc) &&
                (filter.base.byId == null || dn.id == filter.base.byId) &&
                dnTypeMatches(dn.dnType, filter.byDnType) &&
                (text.isEmpty() || dn.nomenclatureName.orEmpty().lowercase().contains(text))
        }.let { lines ->
            // Приложение шлёт false для «А–Я» и true для «Я–А».
            when (filter.sortByAlphabet) {
                false -> lines.sortedBy { it.nomenclatureName }
                true -> lines.sortedByDescending { it.nomenclatureName }
                null -> lines
            }
        }
        val from = filter.base.offset.toInt().coerceAtMost(found.size)
        val to = if (filter.base.count > 0) (from + filter.base.count.toInt()).coerceAtMost(found.size) else found.size
        return ListResultOfDocNomModelEventMetadataModel(ArrayList(found.subList(from, to)), to < found.size, null)
    }

    /** Вид строки [type] входит в отбор по виду строк [filter]. */
    private fun dnTypeMatches(type: DnType, filter: FilterDnType): Boolean = when (filter) {
        FilterDnType.DN_WH -> type == DnType.DN_WH
        FilterDnType.DN_MARK -> type == DnType.DN_MARK
        FilterDnType.DN_WH_AND_MARK -> type == DnType.DN_WH || type == DnType.DN_MARK
        FilterDnType.DN_WRITE_OFF_EXPENSE -> type == DnType.DN_WRITE_OFF_EXPENSE
        FilterDnType.DN_ALL, FilterDnType.MAX_ONLINE_VALUE -> true
    }

    override fun refresh(filter: Filter): ListResultOfDocNomModelEventMetadataModel = list(filter)

    override fun getCounters(type: DocumentType, docId: UUID): Counters? =
        Counters(totalCnt = records.count { it.document == docId })

    override fun getNomsFlags(type: DocumentType, docId: UUID): NomsFlags? {
        val lines = records.list { it.document == docId }
        return NomsFlags().apply {
            hasSnControl = lines.any { it.snControl }
            hasPacks = lines.any { (it.countInPack ?: 1.0) > 1.0 }
            hasWhDn = lines.isNotEmpty()
        }
    }

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
        override fun hasSubscriptions(): Boolean = refreshed.hasSubscriptions()
    }

    override fun statsCatalogAction(action: String) = Unit

    override fun interrupt() = Unit

    /** Сопоставить строку с номенклатурой каталога: строка берёт её название и идентификатор. */
    private fun link(dn: DocNomModel, nomId: UUID?): DocNomModel = save(dn.apply {
        nomenclature = nomId?.let(CatalogControllerStore::read)
        nomenclatureId = nomenclature?.originalId
        (nomenclature?.name ?: incNomName)?.let { nomenclatureName = it }
    })

    /**
     * Номенклатура продажи строки (разливное из кеги, порции из бутылки): строка остаётся своей номенклатурой, проданная
     * [nomId] встаёт в её фактическую модель (dnFact) со своей ценой за единицу. Ёмкость фактической модели - литры в
     * единице строки (в декалитре - 10, иначе не известна); при ней цена строки - цена проданной на ёмкость, и цена упаковки
     * строки (кеги - за декалитр) следует за ней при сохранении. Без [nomId] фактическая модель снимается.
     */
    override fun linkSellNom(dn: DocNomModel, nomId: UUID?): DocNomModel = save(dn.apply {
        val sold = nomId?.let { checkNotNull(CatalogControllerStore.read(it)) { "Nomenclature $it not found" } }
        val capacity = LITRES_IN_DEKALITRE.takeIf { pack?.base?.code == DEKALITRE_CODE }
        dnFact = sold?.let {
            ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomFactModel(
                null, it.originalId, it.name, null, 1.0, capacity, it.price,
                it.packsList?.firstOrNull()?.base?.code, it.nomTypeId ?: it.nomType?.originalId, it.nomType?.accounting,
                it.nomType?.subAccounting, it.packsList?.firstOrNull()
            )
        }
        if (capacity != null) sold?.price?.let { price = it * capacity }
    })

    /** Литров в декалитре. */
    private const val LITRES_IN_DEKALITRE = 10.0

    override fun linkDocNom(dn: DocNomModel, cardId: UUID?): DocNomModel = link(dn, cardId)

    /**
     * Строка накладной поставщика в документе [docId], как её заносит сервер (тест - за него): название товара у
     * поставщика [name], количество [count] и цена [price] по накладной. Номенклатуры каталога у строки нет, пока её
     * не сопоставят ([linkDocNom]); до того строка носит название поставщика.
     */
    fun putSupplierLine(docId: UUID, name: String, count: Double, price: Double): DocNomModel {
        val doc = checkNotNull(WarehouseDocsStore.records.read(docId)) { "Document $docId not found" }
        return save(DocNomModel(doc.type).apply {
            id = UUID.randomUUID()
            originalId = originalIds.incrementAndGet()
            document = docId
            documentId = doc.originalId
            incNomName = name
            nomenclatureName = name
            countByDoc = count
            countInPack = 1.0
            countOfPacks = count
            this.price = price
            priceByPack = price
            isIncome = true
            isEditable = doc.editStatus == EditType.CAN_EDIT
            isDeletable = isEditable
        })
    }

    /**
     * Пересчёт полей строки по изменённому полю [activatedField]: упаковки, цена и сумма, себестоимость, отклонение
     * инвентаризации. Упаковка содержит packQty единиц (нет - одну).
     */
    override fun calcDocNom(dn: DnCalcModel, activatedField: DnFieldEditType): DnCalcResultModel {
        val inPack = dn.packQty?.takeIf { it > 0.0 } ?: 1.0
        var packs = dn.countOfPacks ?: dn.count?.div(inPack)
        var priceByPack = dn.priceByPack ?: dn.price?.times(inPack)
        var costPricePack = dn.costPricePack ?: dn.costPrice?.times(inPack)
        var manualPrice = dn.manualPrice
        when (activatedField) {
            DnFieldEditType.PRICE_BY_PACK -> manualPrice = true
            DnFieldEditType.PRICE_SUM -> {
                priceByPack = packs?.takeIf { it != 0.0 }?.let { dn.priceSum?.div(it) } ?: priceByPack
                manualPrice = true
            }
            DnFieldEditType.PACK -> {
                priceByPack = dn.price?.times(inPack) ?: priceByPack
                costPricePack = dn.costPrice?.times(inPack) ?: costPricePack
                packs = dn.count?.div(inPack) ?: packs
            }
            DnFieldEditType.COST_PRICE_SUM ->
                costPricePack = packs?.takeIf { it != 0.0 }?.let { dn.costPriceSum?.div(it) } ?: costPricePack
            else -> Unit
        }
        val count = packs?.times(inPack)
        val priceSum = if (packs != null && priceByPack != null) packs * priceByPack else dn.priceSum
        val countDeviation = dn.countDoc?.let { (count ?: 0.0) - it }
        val costPrice = costPricePack?.div(inPack)
        val costPriceSum = if (packs != null && costPricePack != null) packs * costPricePack else dn.costPriceSum
        val line = dn.id?.let(records::read)
        val priceCatalog = line?.let { PricingFacadeStore.priceOf(it.document, it.nomenclatureId) }?.times(inPack) ?: dn.priceCatalog
        return DnCalcResultModel(
            count = count, countOfPacks = packs, countInPack = inPack, countOfOsuCodes = dn.countOfOsuCodes,
            countDocByPack = dn.countDoc?.div(inPack), costPrice = costPrice, costPricePack = costPricePack,
            costPriceSum = costPriceSum, costPriceNdsSum = dn.costPriceNdsSum,
            costPriceNdsSumCalc = vatRate(dn.ndsEnum)?.let { rate -> costPriceSum?.let { it * rate / (100.0 + rate) } } ?: dn.costPriceNdsSum,
            countDeviation = countDeviation, countDeviationByPack = countDeviation?.div(inPack),
            costPriceDeviationSum = countDeviation?.let { deviation -> costPrice?.times(deviation) },
            incFactNomQtyDeviation = dn.incFactNomQty?.let { fact -> dn.countByDoc?.let { fact - it } },
            incFactNomSumDeviation = null, price = priceByPack?.div(inPack), priceByPack = priceByPack,
            priceCatalog = priceCatalog, priceSum = priceSum, sumNds = dn.sumNds, sumByPrice = priceSum,
            priceDiscount = dn.priceDiscount, sumDiscount = dn.sumDiscount, manualPrice = manualPrice,
            discountInfo = discountOf(dn, priceCatalog, priceByPack, packs, manualPrice == true)
        )
    }

    /**
     * Скидка строки относительно цены упаковки по прайс-листу [catalog]: подарок, скидка строки (кроме ручной цены),
     * иначе ручная цена ниже прайса - ручная скидка, выше - ручная наценка. Цена по прайсу или без прайса - скидки нет.
     * Разница цен со знаком (скидка - меньше нуля), процент - от цены по прайсу.
     */
    private fun discountOf(dn: DnCalcModel, catalog: Double?, price: Double?, packs: Double?, manualPrice: Boolean): DnCalcResultDiscountModel? {
        if (catalog == null || catalog == 0.0 || price == null) return null
        val flag = when {
            dn.isGift -> DnCalcResultDiscountFlag.SHOW_GIFT
            dn.discountUuid != null && dn.discountUuid != DiscountInfo.MANUAL_PRICE_DISCOUNT_UUID -> DnCalcResultDiscountFlag.SHOW_DISCOUNT
            manualPrice && price < catalog -> DnCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT
            manualPrice && price > catalog -> DnCalcResultDiscountFlag.SHOW_MANUAL_MARKUP
            else -> return null
        }
        val difference = price - catalog
        return DnCalcResultDiscountModel(
            flag, Math.abs(difference) / catalog * 100, catalog, packs?.times(catalog), difference, packs?.times(difference), price, packs?.times(price)
        )
    }

    /** Ставка НДС в процентах по коду ставки строки (ndsEnum), ставка входит в сумму; без НДС - null. */
    private fun vatRate(code: Int?): Double? = when (code) {
        0 -> 0.0
        1, 4 -> 10.0
        2, 5 -> 18.0
        3, 9 -> 20.0
        else -> null
    }

    override fun editCatalogNomenclature(dn: DocNomModel, variantId: UUID): DocNomModel? = link(dn, variantId)

    /**
     * Состав строки: номенклатура каталога [id] становится позицией состава (одна единица); [contentDeleteItem]
     * убирает позицию по её идентификатору. Строка возвращается без сохранения, как её изменённый вид.
     */
    override fun contentAddItem(nomenclature: DocNomModel, id: UUID): DocNomModel {
        val item = checkNotNull(CatalogControllerStore.read(id)) { "Nomenclature $id not found" }
        val content = nomenclature.contentList ?: ArrayList()
        content += DocNomContentModel(
            System.nanoTime(), item.originalId, item.name, 1.0, 1.0, item.packsList?.firstOrNull(), content.isEmpty()
        )
        return nomenclature.apply { contentList = content }
    }

    override fun contentDeleteItem(nomenclature: DocNomModel, id: Long): DocNomModel =
        nomenclature.apply { contentList?.removeAll { it.id == id } }
}

/** Код единицы «декалитр» по общероссийскому классификатору единиц измерения. */
private const val DEKALITRE_CODE = "116"

@Implements(Controller::class)
class ShadowDocNomController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = DocNomStore
    }
}
