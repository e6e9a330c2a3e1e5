/*
 * Holds the data of one document line as a plain mutable record: over a hundred public var
 * properties, with no logic linking them. A caller either builds a blank line from a DocumentType
 * alone, which fills every other property with a fixed default, or passes every value positionally
 * to the full constructor. The full constructor copies each argument into its property unchanged.
 * Nothing here validates, derives or recomputes values, so counts, prices, flags and lists stay as
 * callers last set them. toString renders all properties in declaration order.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType
import ru.gardetra.sbis.warehouse.docs.generated.EditType
import ru.gardetra.sbis.warehouse.pricing.generated.PricingDocumentNomenclatureInfo
import ru.gardetra.sbis.warehouse.sn.generated.SnModel

/**
 * There is no primary constructor, so every instance comes through one of the two secondary
 * constructors below. Because equals and hashCode are not overridden, two instances holding
 * identical values are equal only if they are the same object.
 */
class DocNomModel {
    /**
     * Non-null; the type-only constructor starts it at LocalStatus.LS_CREATED.
     */
    var localStatus: LocalStatus
    /**
     * The only value the short constructor asks for; every other property gets a default from it.
     */
    var type: DocumentType
    /**
     * Nullable UUID key that starts null in a fresh line. originalId, parent/parentId and
     * document/documentId pair a UUID with a Long in the same way and also start null, so code
     * reading a new line must handle missing keys.
     */
    var id: UUID?
    var originalId: Long?
    var timestamp: Long?
    var isFolder: Boolean?
    var parent: UUID?
    var dnType: DnType
    var parentId: Long?
    var document: UUID?
    var documentId: Long?
    var nomenclatureId: Long?
    var nomenclatureName: String?
    var incNomSupplierCode: String?
    var incNomName: String?
    var countByDoc: Double?
    var incNomSum: Double?
    var nomenclature: Model?
    var nomenclatureFactId: Long?
    var nomenclatureFactName: String?
    var date: Date?
    var count: Double?
    var countOfPacks: Double?
    var countInPack: Double?
    var snRatio: Double?
    var price: Double?
    var priceNoNds: Double?
    var priceNoNdsSum: Double?
    var priceSum: Double?
    var manualPrice: Boolean?
    var sumDiscount: Double?
    var initialCostPrice: Double?
    var costPrice: Double?
    var costPriceDoc: Double?
    var costPriceSum: Double?
    var costPriceSumDoc: Double?
    var costPricePack: Double?
    var costPriceNoNdsPack: Double?
    var costPriceNoNds: Double?
    var costPriceNoNdsSum: Double?
    var costPriceNdsSum: Double?
    var sumNds: Double?
    var priceCatalog: Double?
    var sumByPrice: Double?
    var priceNoNdsByPack: Double?
    var priceByPack: Double?
    var priceByPackPlanned: Double?
    var wholesale: Double?
    var countDoc: Double?
    var countDeviation: Double?
    var costPriceDeviationSum: Double?
    var sumDoc: Double?
    var sumDocNoNds: Double?
    var countOfDoc: Double?
    var gtd: String?
    var productionCountry: String?
    var productionCountryCode: String?
    var comment: String?
    var expiration: Date?
    var confirmation: Double?
    var exciseDuty: Double?
    var ndsEnum: Int?
    var altUnits: String?
    var manual: Boolean?
    var egaisCode: String?
    var partyCode: String?
    var refA: String?
    var refB: String?
    var isMissingEgais: Boolean?
    var isGis: Boolean?
    var isIncome: Boolean
    /**
     * isIncome and isIncomeEdo are plain Booleans that default to false. isIncomeSimpleEdo below
     * is nullable and starts null, so it has three states where these two have two.
     */
    var isIncomeEdo: Boolean
    var isIncomeSimpleEdo: Boolean?
    var nomType: Long?
    var nomTypeAccounting: AccountingType?
    var nomTypeSubAccounting: SubAccountingType?
    var mpGroup: MarkedProductionGroup?
    var isWeightOrVolume: Boolean
    var analyticsAccountName: String?
    var analytic2Name: String?
    var analytic3Name: String?
    var expenseType: ExpenseType?
    var isAlko: Boolean
    var isBeer: Boolean
    var isDraftBeer: Boolean
    var alcoCode: String?
    var alcoCapacity: Double?
    var snControl: Boolean
    /**
     * These counters are separate fields: nothing here recomputes them from serials or bounds the
     * confirmed or error count by snTotalCount, so they change only when a caller assigns them.
     */
    var snConfirmedCount: Int
    var snTotalCount: Int
    var snErrCount: Int
    /**
     * Общее количество упаковок с сериями.
     */
    var snPackTotalCount: Int
    /**
     * Pack-level counterpart of snConfirmedCount, read alongside snPackTotalCount above; also 0 by
     * default.
     */
    var snConfirmedPackCount: Int
    /**
     * The level counters form a third confirmed/total/error triple, again maintained only by
     * callers.
     */
    var levelConfirmedCount: Int
    var levelTotalCount: Int
    var levelErrCount: Int
    /**
     * Nullable list that is null, not empty, in a fresh line, so readers must tell null apart from
     * an empty list. The constructor stores the caller's ArrayList reference, so later changes to
     * that list are visible here; the same holds for packsList, expenseItems and contentList.
     */
    var serials: ArrayList<SnModel>?
    var pack: PacksModel?
    var packsList: ArrayList<PacksModel>?
    var priceFormationInfo: PricingDocumentNomenclatureInfo?
    var expenseItems: ArrayList<ExpenseItem>?
    var dnFact: DocNomFactModel?
    var osu: OsuInfo?
    var contentList: ArrayList<DocNomContentModel>?
    var contentId: Long?
    var incMuName: String?
    var incMuFullName: String?
    var incMuCode: String?
    var incFactNomQty: Double?
    var incNomQtyFactor: Double?
    var incNomCostPrice: Double?
    var isEditable: Boolean
    var isEditableManual: Boolean
    var isDeletable: Boolean
    var isDeletableManual: Boolean
    /**
     * Non-null and EditType.CAN_EDIT by default, while isEditable starts false; the two are set
     * independently and nothing here derives one from the other.
     */
    var editStatus: EditType
    /**
     * Nullable, unlike editStatus, and null by default.
     */
    var editStatusManual: EditType?
    var hasDivergences: Boolean
    var hasMuDiff: Boolean
    /**
     * The last property, null by default. It is also the last parameter of the full constructor
     * and the last entry that toString prints.
     */
    var conflicted: String?

    constructor(type: DocumentType) : this(LocalStatus.LS_CREATED, type, null, null, null, null, null, DnType.DN_WH, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, null, false, false, false, null, null, false, 0, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, EditType.CAN_EDIT, null, false, false, null)

    /**
     * Takes one argument per property, in exactly the order the properties are declared. Many
     * neighbouring parameters share a type (long runs of Double?, String? and Boolean), so two
     * swapped arguments still compile. Passing them as named arguments keeps calls readable and
     * avoids that mix-up.
     */
    constructor(localStatus: LocalStatus, type: DocumentType, id: UUID?, originalId: Long?, timestamp: Long?, isFolder: Boolean?, parent: UUID?, dnType: DnType, parentId: Long?, document: UUID?, documentId: Long?, nomenclatureId: Long?, nomenclatureName: String?, incNomSupplierCode: String?, incNomName: String?, countByDoc: Double?, incNomSum: Double?, nomenclature: Model?, nomenclatureFactId: Long?, nomenclatureFactName: String?, date: Date?, count: Double?, countOfPacks: Double?, countInPack: Double?, snRatio: Double?, price: Double?, priceNoNds: Double?, priceNoNdsSum: Double?, priceSum: Double?, manualPrice: Boolean?, sumDiscount: Double?, initialCostPrice: Double?, costPrice: Double?, costPriceDoc: Double?, costPriceSum: Double?, costPriceSumDoc: Double?, costPricePack: Double?, costPriceNoNdsPack: Double?, costPriceNoNds: Double?, costPriceNoNdsSum: Double?, costPriceNdsSum: Double?, sumNds: Double?, priceCatalog: Double?, sumByPrice: Double?, priceNoNdsByPack: Double?, priceByPack: Double?, priceByPackPlanned: Double?, wholesale: Double?, countDoc: Double?, countDeviation: Double?, costPriceDeviationSum: Double?, sumDoc: Double?, sumDocNoNds: Double?, countOfDoc: Double?, gtd: String?, productionCountry: String?, productionCountryCode: String?, comment: String?, expiration: Date?, confirmation: Double?, exciseDuty: Double?, ndsEnum: Int?, altUnits: String?, manual: Boolean?, egaisCode: String?, partyCode: String?, refA: String?, refB: String?, isMissingEgais: Boolean?, isGis: Boolean?, isIncome: Boolean, isIncomeEdo: Boolean, isIncomeSimpleEdo: Boolean?, nomType: Long?, nomTypeAccounting: AccountingType?, nomTypeSubAccounting: SubAccountingType?, mpGroup: MarkedProductionGroup?, isWeightOrVolume: Boolean, analyticsAccountName: String?, analytic2Name: String?, analytic3Name: String?, expenseType: ExpenseType?, isAlko: Boolean, isBeer: Boolean, isDraftBeer: Boolean, alcoCode: String?, alcoCapacity: Double?, snControl: Boolean, snConfirmedCount: Int, snTotalCount: Int, snErrCount: Int, snPackTotalCount: Int, snConfirmedPackCount: Int, levelConfirmedCount: Int, levelTotalCount: Int, levelErrCount: Int, serials: ArrayList<SnModel>?, pack: PacksModel?, packsList: ArrayList<PacksModel>?, priceFormationInfo: PricingDocumentNomenclatureInfo?, expenseItems: ArrayList<ExpenseItem>?, dnFact: DocNomFactModel?, osu: OsuInfo?, contentList: ArrayList<DocNomContentModel>?, contentId: Long?, incMuName: String?, incMuFullName: String?, incMuCode: String?, incFactNomQty: Double?, incNomQtyFactor: Double?, incNomCostPrice: Double?, isEditable: Boolean, isEditableManual: Boolean, isDeletable: Boolean, isDeletableManual: Boolean, editStatus: EditType, editStatusManual: EditType?, hasDivergences: Boolean, hasMuDiff: Boolean, conflicted: String?) {
        // Each assignment is a straight copy and none reads another property, so the order of
        // these lines has no effect. Adding a property needs a parameter here, an assignment, a
        // matching value in the short constructor's argument list and a toString entry, or the
        // positions drift.
        this.localStatus = localStatus
        this.type = type
        this.id = id
        this.originalId = originalId
        this.timestamp = timestamp
        this.isFolder = isFolder
        this.parent = parent
        this.dnType = dnType
        this.parentId = parentId
        this.document = document
        this.documentId = documentId
        this.nomenclatureId = nomenclatureId
        this.nomenclatureName = nomenclatureName
        this.incNomSupplierCode = incNomSupplierCode
        this.incNomName = incNomName
        this.countByDoc = countByDoc
        this.incNomSum = incNomSum
        this.nomenclature = nomenclature
        this.nomenclatureFactId = nomenclatureFactId
        this.nomenclatureFactName = nomenclatureFactName
        this.date = date
        this.count = count
        this.countOfPacks = countOfPacks
        this.countInPack = countInPack
        this.snRatio = snRatio
        this.price = price
        this.priceNoNds = priceNoNds
        this.priceNoNdsSum = priceNoNdsSum
        this.priceSum = priceSum
        this.manualPrice = manualPrice
        this.sumDiscount = sumDiscount
        this.initialCostPrice = initialCostPrice
        this.costPrice = costPrice
        this.costPriceDoc = costPriceDoc
        this.costPriceSum = costPriceSum
        this.costPriceSumDoc = costPriceSumDoc
        this.costPricePack = costPricePack
        this.costPriceNoNdsPack = costPriceNoNdsPack
        this.costPriceNoNds = costPriceNoNds
        this.costPriceNoNdsSum = costPriceNoNdsSum
        this.costPriceNdsSum = costPriceNdsSum
        this.sumNds = sumNds
        this.priceCatalog = priceCatalog
        this.sumByPrice = sumByPrice
        this.priceNoNdsByPack = priceNoNdsByPack
        this.priceByPack = priceByPack
        this.priceByPackPlanned = priceByPackPlanned
        this.wholesale = wholesale
        this.countDoc = countDoc
        this.countDeviation = countDeviation
        this.costPriceDeviationSum = costPriceDeviationSum
        this.sumDoc = sumDoc
        this.sumDocNoNds = sumDocNoNds
        this.countOfDoc = countOfDoc
        this.gtd = gtd
        this.productionCountry = productionCountry
        this.productionCountryCode = productionCountryCode
        this.comment = comment
        this.expiration = expiration
        this.confirmation = confirmation
        this.exciseDuty = exciseDuty
        this.ndsEnum = ndsEnum
        this.altUnits = altUnits
        this.manual = manual
        this.egaisCode = egaisCode
        this.partyCode = partyCode
        this.refA = refA
        this.refB = refB
        this.isMissingEgais = isMissingEgais
        this.isGis = isGis
        // The non-null Boolean parameters such as isIncome cannot receive null, so callers must
        // supply a definite value even when the source has none.
        this.isIncome = isIncome
        this.isIncomeEdo = isIncomeEdo
        this.isIncomeSimpleEdo = isIncomeSimpleEdo
        this.nomType = nomType
        this.nomTypeAccounting = nomTypeAccounting
        this.nomTypeSubAccounting = nomTypeSubAccounting
        this.mpGroup = mpGroup
        this.isWeightOrVolume = isWeightOrVolume
        this.analyticsAccountName = analyticsAccountName
        this.analytic2Name = analytic2Name
        this.analytic3Name = analytic3Name
        this.expenseType = expenseType
        this.isAlko = isAlko
        this.isBeer = isBeer
        this.isDraftBeer = isDraftBeer
        this.alcoCode = alcoCode
        this.alcoCapacity = alcoCapacity
        // snControl and the Int counters after it are likewise non-null, so a caller without data
        // has to pass false or 0 explicitly.
        this.snControl = snControl
        this.snConfirmedCount = snConfirmedCount
        this.snTotalCount = snTotalCount
        this.snErrCount = snErrCount
        this.snPackTotalCount = snPackTotalCount
        this.snConfirmedPackCount = snConfirmedPackCount
        this.levelConfirmedCount = levelConfirmedCount
        this.levelTotalCount = levelTotalCount
        this.levelErrCount = levelErrCount
        this.serials = serials
        this.pack = pack
        this.packsList = packsList
        this.priceFormationInfo = priceFormationInfo
        this.expenseItems = expenseItems
        this.dnFact = dnFact
        this.osu = osu
        this.contentList = contentList
        this.contentId = contentId
        this.incMuName = incMuName
        this.incMuFullName = incMuFullName
        this.incMuCode = incMuCode
        this.incFactNomQty = incFactNomQty
        this.incNomQtyFactor = incNomQtyFactor
        this.incNomCostPrice = incNomCostPrice
        this.isEditable = isEditable
        this.isEditableManual = isEditableManual
        this.isDeletable = isDeletable
        this.isDeletableManual = isDeletableManual
        this.editStatus = editStatus
        this.editStatusManual = editStatusManual
        this.hasDivergences = hasDivergences
        this.hasMuDiff = hasMuDiff
        this.conflicted = conflicted
    }

    /**
     * Builds the text by appending one name=value piece per property, separated by commas with no
     * spaces and wrapped in DocNomModel{ and }. Nullable values print as null through String plus,
     * and nested models and lists use their own toString, so the output grows with the sizes of
     * serials, packsList and contentList.
     */
    override fun toString(): String {
        // For a line made with the short constructor, the text continues with localStatus=, then
        // the text of LocalStatus.LS_CREATED, then type=, then id=null,originalId=null and so on,
        // with every counter shown as 0.
        var result = "DocNomModel{"
        // The first entry has no leading comma, and every later entry starts with one, so the
        // output has no trailing separator.
        result += "localStatus=" + this.localStatus
        result += ",type=" + this.type
        result += ",id=" + this.id
        result += ",originalId=" + this.originalId
        result += ",timestamp=" + this.timestamp
        result += ",isFolder=" + this.isFolder
        result += ",parent=" + this.parent
        result += ",dnType=" + this.dnType
        result += ",parentId=" + this.parentId
        result += ",document=" + this.document
        result += ",documentId=" + this.documentId
        result += ",nomenclatureId=" + this.nomenclatureId
        result += ",nomenclatureName=" + this.nomenclatureName
        result += ",incNomSupplierCode=" + this.incNomSupplierCode
        result += ",incNomName=" + this.incNomName
        result += ",countByDoc=" + this.countByDoc
        result += ",incNomSum=" + this.incNomSum
        result += ",nomenclature=" + this.nomenclature
        result += ",nomenclatureFactId=" + this.nomenclatureFactId
        result += ",nomenclatureFactName=" + this.nomenclatureFactName
        result += ",date=" + this.date
        result += ",count=" + this.count
        result += ",countOfPacks=" + this.countOfPacks
        result += ",countInPack=" + this.countInPack
        result += ",snRatio=" + this.snRatio
        result += ",price=" + this.price
        result += ",priceNoNds=" + this.priceNoNds
        result += ",priceNoNdsSum=" + this.priceNoNdsSum
        result += ",priceSum=" + this.priceSum
        result += ",manualPrice=" + this.manualPrice
        result += ",sumDiscount=" + this.sumDiscount
        result += ",initialCostPrice=" + this.initialCostPrice
        result += ",costPrice=" + this.costPrice
        result += ",costPriceDoc=" + this.costPriceDoc
        result += ",costPriceSum=" + this.costPriceSum
        result += ",costPriceSumDoc=" + this.costPriceSumDoc
        result += ",costPricePack=" + this.costPricePack
        result += ",costPriceNoNdsPack=" + this.costPriceNoNdsPack
        result += ",costPriceNoNds=" + this.costPriceNoNds
        result += ",costPriceNoNdsSum=" + this.costPriceNoNdsSum
        result += ",costPriceNdsSum=" + this.costPriceNdsSum
        result += ",sumNds=" + this.sumNds
        result += ",priceCatalog=" + this.priceCatalog
        result += ",sumByPrice=" + this.sumByPrice
        result += ",priceNoNdsByPack=" + this.priceNoNdsByPack
        result += ",priceByPack=" + this.priceByPack
        result += ",priceByPackPlanned=" + this.priceByPackPlanned
        result += ",wholesale=" + this.wholesale
        result += ",countDoc=" + this.countDoc
        result += ",countDeviation=" + this.countDeviation
        result += ",costPriceDeviationSum=" + this.costPriceDeviationSum
        result += ",sumDoc=" + this.sumDoc
        result += ",sumDocNoNds=" + this.sumDocNoNds
        result += ",countOfDoc=" + this.countOfDoc
        result += ",gtd=" + this.gtd
        result += ",productionCountry=" + this.productionCountry
        result += ",productionCountryCode=" + this.productionCountryCode
        result += ",comment=" + this.comment
        result += ",expiration=" + this.expiration
        result += ",confirmation=" + this.confirmation
        result += ",exciseDuty=" + this.exciseDuty
        result += ",ndsEnum=" + this.ndsEnum
        result += ",altUnits=" + this.altUnits
        result += ",manual=" + this.manual
        result += ",egaisCode=" + this.egaisCode
        result += ",partyCode=" + this.partyCode
        result += ",refA=" + this.refA
        result += ",refB=" + this.refB
        result += ",isMissingEgais=" + this.isMissingEgais
        result += ",isGis=" + this.isGis
        result += ",isIncome=" + this.isIncome
        result += ",isIncomeEdo=" + this.isIncomeEdo
        result += ",isIncomeSimpleEdo=" + this.isIncomeSimpleEdo
        result += ",nomType=" + this.nomType
        result += ",nomTypeAccounting=" + this.nomTypeAccounting
        result += ",nomTypeSubAccounting=" + this.nomTypeSubAccounting
        result += ",mpGroup=" + this.mpGroup
        result += ",isWeightOrVolume=" + this.isWeightOrVolume
        result += ",analyticsAccountName=" + this.analyticsAccountName
        result += ",analytic2Name=" + this.analytic2Name
        result += ",analytic3Name=" + this.analytic3Name
        result += ",expenseType=" + this.expenseType
        result += ",isAlko=" + this.isAlko
        result += ",isBeer=" + this.isBeer
        result += ",isDraftBeer=" + this.isDraftBeer
        result += ",alcoCode=" + this.alcoCode
        result += ",alcoCapacity=" + this.alcoCapacity
        result += ",snControl=" + this.snControl
        // Int counters print as digits, so a fresh line shows snConfirmedCount=0 rather than null,
        // which tells unset counters apart from nullable fields.
        result += ",snConfirmedCount=" + this.snConfirmedCount
        result += ",snTotalCount=" + this.snTotalCount
        result += ",snErrCount=" + this.snErrCount
        result += ",snPackTotalCount=" + this.snPackTotalCount
        result += ",snConfirmedPackCount=" + this.snConfirmedPackCount
        result += ",levelConfirmedCount=" + this.levelConfirmedCount
        result += ",levelTotalCount=" + this.levelTotalCount
        result += ",levelErrCount=" + this.levelErrCount
        // A set ArrayList prints in square brackets with each element's own toString separated by
        // a comma and space; an unset list prints as null.
        result += ",serials=" + this.serials
        result += ",pack=" + this.pack
        result += ",packsList=" + this.packsList
        result += ",priceFormationInfo=" + this.priceFormationInfo
        result += ",expenseItems=" + this.expenseItems
        result += ",dnFact=" + this.dnFact
        result += ",osu=" + this.osu
        result += ",contentList=" + this.contentList
        result += ",contentId=" + this.contentId
        result += ",incMuName=" + this.incMuName
        result += ",incMuFullName=" + this.incMuFullName
        result += ",incMuCode=" + this.incMuCode
        result += ",incFactNomQty=" + this.incFactNomQty
        result += ",incNomQtyFactor=" + this.incNomQtyFactor
        result += ",incNomCostPrice=" + this.incNomCostPrice
        result += ",isEditable=" + this.isEditable
        result += ",isEditableManual=" + this.isEditableManual
        result += ",isDeletable=" + this.isDeletable
        result += ",isDeletableManual=" + this.isDeletableManual
        result += ",editStatus=" + this.editStatus
        result += ",editStatusManual=" + this.editStatusManual
        result += ",hasDivergences=" + this.hasDivergences
        result += ",hasMuDiff=" + this.hasMuDiff
        // Kept in the same position as the last constructor parameter, so the printed order
        // matches the declaration order throughout.
        result += ",conflicted=" + this.conflicted
        // The closing brace is added only in the returned template, never to result itself.
        return "$result}"
    }
}
