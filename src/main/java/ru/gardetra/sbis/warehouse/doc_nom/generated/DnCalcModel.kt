/*
 * A mutable holder for the calculation state of one document line: quantities, cost price,
 * inventory figures, price and VAT totals, discount and gift data, incoming-line data and flags
 * for highlighting errors. It is built either from every field or, through the secondary
 * constructor, from the document type alone, with nullable fields set to null and the three
 * Boolean flags set to false. Equality, hashing and the text form each walk all the constructor
 * fields in declaration order. Every field is a var, so changing one after the instance has been
 * put into a hash-based set or map changes its hash code.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType

/**
 * The secondary constructor passes its arguments by position, following the comment groups here.
 * Adding, removing or reordering a parameter means updating that argument list, plus equals,
 * hashCode and toString, so the four stay in step. Only type, isGift, hasDivergences and
 * isWeightOrVolume are non-nullable. Each of these is given a value (the type, or false) when the
 * model is built from the type alone.
 */
class DnCalcModel(
        // базовые
        var type: DocumentType
        , var id: UUID?
        , var nomTypeSubAccounting: SubAccountingType?

        // количество, цена
        , var count: Double?
        , var countOfPacks: Double?
        , var countOfOsuCodes: Double?
        , var baseQty: Double?
        , var packQty: Double?

        // Себестоимость
        , var costPrice: Double?
        , var costPricePack: Double?
        , var costPriceSum: Double?
        , var costPriceNdsSum: Double?

        // Инвентаризация
        , var countDoc: Double?
        , var costPriceDoc: Double?
        , var costPriceSumDoc: Double?
        , var inventoryFixRemains: Boolean?
        , var countDeviation: Double?
        , var costPriceDeviationSum: Double?

        //Цена, НДС, итоги.
        , var ndsEnum: Int?
        , var price: Double?
        , var priceByPack: Double?
        , var priceCatalog: Double?
        , var priceSum: Double?
        , var sumNds: Double?
        , var sumByPrice: Double?
        , var priceDiscount: Double?
        , var sumDiscount: Double?
        , var manualPrice: Boolean?

        // Скидка и подарок
        , var discountUuid: UUID?
        , var isGift: Boolean
        , var priceBeforeDiscount: Double?

        // Количество по документу
        , var countByDoc: Double?

        // Данные по номенклатуре прихода
        , var incNomSum: Double?
        , var incFactNomQty: Double?
        , var incNomQtyFactor: Double?
        , var incNomCostPrice: Double?

        //Данные для подсветки ошибок
        , var hasDivergences: Boolean
        , var isWeightOrVolume: Boolean

) {

    /**
     * Модель только с типом документа, остальные поля пустые.
     */
    constructor(type: DocumentType) : this(type,
            //базовые
            null, null,
            //количество, цена
            null, null, null, null, null,
            // себестоимость
            null, null, null, null,
            //инвентаризация
            null, null, null, null, null, null,
            //цена
            null, null, null, null, null, null, null, null, null, null,
            // скидка и подарок
            null, false, null,
            //количество по документу
            null,
            // номенклатура прихода
            null, null, null, null,
            //подсветка ошибок
            false, false)


    /**
     * The check requires the other object to be a DnCalcModel and every field to match. type and
     * nomTypeSubAccounting are compared by reference (===), so two distinct instances that their
     * own equals would treat as equal still make the models differ. All other fields use ==, where
     * null matches only null.
     */
    override fun equals(other: Any?): Boolean = other is DnCalcModel
            && type === other.type
            && id == other.id
            && nomTypeSubAccounting === other.nomTypeSubAccounting
            && count == other.count
            && countOfPacks == other.countOfPacks
            && countOfOsuCodes == other.countOfOsuCodes
            && baseQty == other.baseQty
            && packQty == other.packQty
            && costPrice == other.costPrice
            && costPricePack == other.costPricePack
            && costPriceSum == other.costPriceSum
            && costPriceNdsSum == other.costPriceNdsSum
            && countDoc == other.countDoc
            && costPriceDoc == other.costPriceDoc
            && costPriceSumDoc == other.costPriceSumDoc
            && inventoryFixRemains == other.inventoryFixRemains
            && countDeviation == other.countDeviation
            && costPriceDeviationSum == other.costPriceDeviationSum
            && ndsEnum == other.ndsEnum
            && price == other.price
            && priceByPack == other.priceByPack
            && priceCatalog == other.priceCatalog
            && priceSum == other.priceSum
            && sumNds == other.sumNds
            && sumByPrice == other.sumByPrice
            && priceDiscount == other.priceDiscount
            && sumDiscount == other.sumDiscount
            && manualPrice == other.manualPrice
            && discountUuid == other.discountUuid
            && isGift == other.isGift
            && priceBeforeDiscount == other.priceBeforeDiscount
            && countByDoc == other.countByDoc
            && incNomSum == other.incNomSum
            && incFactNomQty == other.incFactNomQty
            && incNomQtyFactor == other.incNomQtyFactor
            && incNomCostPrice == other.incNomCostPrice
            && hasDivergences == other.hasDivergences
            && isWeightOrVolume == other.isWeightOrVolume


    /**
     * Starts from 17 and, for each field, multiplies the running value by 31 and adds that field's
     * hash. Int overflow wraps silently, which is harmless for a hash. Objects equal under equals
     * get the same result here, because both methods cover the same fields and the reference
     * comparisons imply equal hashes.
     */
    override fun hashCode(): Int {
        // A non-zero seed makes the first fold 31 * 17 = 527 plus the hash of type, rather than
        // the bare hash of type.
        var result = 17
        // type is non-nullable, so it needs no null fallback, unlike the fields after it.
        result = 31 * result + type.hashCode()
        // A null field adds 0. A model with only type set therefore ends with 527 + hash(type),
        // multiplied by 31 once for each later field, with nothing added at those steps.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (nomTypeSubAccounting?.hashCode() ?: 0)
        // A count of 0.0 also hashes to 0, the same as null. This only causes a hash collision:
        // equals still tells the two models apart.
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (countOfPacks?.hashCode() ?: 0)
        result = 31 * result + (countOfOsuCodes?.hashCode() ?: 0)
        result = 31 * result + (baseQty?.hashCode() ?: 0)
        result = 31 * result + (packQty?.hashCode() ?: 0)
        result = 31 * result + (costPrice?.hashCode() ?: 0)
        result = 31 * result + (costPricePack?.hashCode() ?: 0)
        result = 31 * result + (costPriceSum?.hashCode() ?: 0)
        result = 31 * result + (costPriceNdsSum?.hashCode() ?: 0)
        result = 31 * result + (countDoc?.hashCode() ?: 0)
        result = 31 * result + (costPriceDoc?.hashCode() ?: 0)
        result = 31 * result + (costPriceSumDoc?.hashCode() ?: 0)
        // For a nullable Boolean, null gives 0. A set value gives its own non-zero Boolean hash,
        // so null, true and false all produce different contributions.
        result = 31 * result + (inventoryFixRemains?.hashCode() ?: 0)
        result = 31 * result + (countDeviation?.hashCode() ?: 0)
        result = 31 * result + (costPriceDeviationSum?.hashCode() ?: 0)
        result = 31 * result + (ndsEnum?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceByPack?.hashCode() ?: 0)
        result = 31 * result + (priceCatalog?.hashCode() ?: 0)
        result = 31 * result + (priceSum?.hashCode() ?: 0)
        result = 31 * result + (sumNds?.hashCode() ?: 0)
        result = 31 * result + (sumByPrice?.hashCode() ?: 0)
        result = 31 * result + (priceDiscount?.hashCode() ?: 0)
        result = 31 * result + (sumDiscount?.hashCode() ?: 0)
        result = 31 * result + (manualPrice?.hashCode() ?: 0)
        result = 31 * result + (discountUuid?.hashCode() ?: 0)
        // isGift is non-nullable, so the Boolean hash is always added: 1231 for true and 1237 for
        // false.
        result = 31 * result + isGift.hashCode()
        result = 31 * result + (priceBeforeDiscount?.hashCode() ?: 0)
        result = 31 * result + (countByDoc?.hashCode() ?: 0)
        result = 31 * result + (incNomSum?.hashCode() ?: 0)
        result = 31 * result + (incFactNomQty?.hashCode() ?: 0)
        result = 31 * result + (incNomQtyFactor?.hashCode() ?: 0)
        result = 31 * result + (incNomCostPrice?.hashCode() ?: 0)
        // The error-highlighting flags are non-nullable and always contribute, just as isGift
        // does.
        result = 31 * result + hasDivergences.hashCode()
        result = 31 * result + isWeightOrVolume.hashCode()
        // Any new field must be folded in here at the same position as in equals and toString, or
        // models that differ only in that field will hash the same.
        return result
    }


    /**
     * DnCalcModel{type=...}
     */
    override fun toString(): String = "DnCalcModel{type=$type" +
            ",id=$id" +
            ",nomTypeSubAccounting=$nomTypeSubAccounting" +
            ",count=$count" +
            ",countOfPacks=$countOfPacks" +
            ",countOfOsuCodes=$countOfOsuCodes" +
            ",baseQty=$baseQty" +
            ",packQty=$packQty" +
            ",costPrice=$costPrice" +
            ",costPricePack=$costPricePack" +
            ",costPriceSum=$costPriceSum" +
            ",costPriceNdsSum=$costPriceNdsSum" +
            ",countDoc=$countDoc" +
            ",costPriceDoc=$costPriceDoc" +
            ",costPriceSumDoc=$costPriceSumDoc" +
            ",inventoryFixRemains=$inventoryFixRemains" +
            ",countDeviation=$countDeviation" +
            ",costPriceDeviationSum=$costPriceDeviationSum" +
            ",ndsEnum=$ndsEnum" +
            ",price=$price" +
            ",priceByPack=$priceByPack" +
            ",priceCatalog=$priceCatalog" +
            ",priceSum=$priceSum" +
            ",sumNds=$sumNds" +
            ",sumByPrice=$sumByPrice" +
            ",priceDiscount=$priceDiscount" +
            ",sumDiscount=$sumDiscount" +
            ",manualPrice=$manualPrice" +
            ",discountUuid=$discountUuid" +
            ",isGift=$isGift" +
            ",priceBeforeDiscount=$priceBeforeDiscount" +
            ",countByDoc=$countByDoc" +
            ",incNomSum=$incNomSum" +
            ",incFactNomQty=$incFactNomQty" +
            ",incNomQtyFactor=$incNomQtyFactor" +
            ",incNomCostPrice=$incNomCostPrice" +
            ",hasDivergences=$hasDivergences" +
            ",isWeightOrVolume=$isWeightOrVolume" +
            "}"
}
