/*
 * Holds the nullable numeric results of a calculation, plus a manualPrice flag and a nested
 * DnCalcResultDiscountModel, with no logic of its own beyond storage and value semantics. It is
 * built either in one call through the full constructor or empty through the no-argument
 * constructor and then filled field by field, since every property is a public var. equals,
 * hashCode and toString each walk the same twenty-five fields in declaration order, so a field
 * added to the class has to be added to both constructors and all three overrides. Because the
 * fields stay mutable, changing one after the object is used as a map key or put into a hash set
 * changes its hash.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Результат расчёта полей ДокНом.
 */
class DnCalcResultModel {

    /**
     * Количество
     */
    var count: Double?

    /**
     * Количество упаковок
     */
    var countOfPacks: Double?

    /**
     * Количество в упаковке
     */
    var countInPack: Double?

    /**
     * Количество осу кодов
     */
    var countOfOsuCodes: Double?

    /**
     * Количество документов по 1 упаковке
     */
    var countDocByPack: Double?

    /**
     * Себестоимость за единицу
     */
    var costPrice: Double?

    /**
     * Себестоимость за упаковку
     */
    var costPricePack: Double?

    /**
     * Сумма себестоимости
     */
    var costPriceSum: Double?

    /**
     * Себестоимость с учётом НДС
     */
    var costPriceNdsSum: Double?

    /**
     * Себестоимость с учётом НДС (рассчитанная)
     */
    var costPriceNdsSumCalc: Double?

    /**
     * Количественное отклонение
     */
    var countDeviation: Double?

    /**
     * Количественное отклонение по упаковке
     */
    var countDeviationByPack: Double?

    /**
     * Финансовое отклонение
     */
    var costPriceDeviationSum: Double?

    /**
     * Отклонение принятого(счет) количества
     */
    var incFactNomQtyDeviation: Double?

    /**
     * Отклонение принятого(счет) суммы
     */
    var incFactNomSumDeviation: Double?

    /**
     * Цена за единицу
     */
    var price: Double?

    /**
     * Цена за упаковку
     */
    var priceByPack: Double?

    /**
     * Цена из каталога
     */
    var priceCatalog: Double?

    /**
     * Сумма по цене
     */
    var priceSum: Double?

    /**
     * Сумма НДС
     */
    var sumNds: Double?

    /**
     * Сумма с НДС
     */
    var sumByPrice: Double?

    /**
     * Цена с учетом скидки
     */
    var priceDiscount: Double?

    /**
     * Сумма скидки
     */
    var sumDiscount: Double?

    /**
     * Признак ручного ввода цены
     */
    var manualPrice: Boolean?

    /**
     * Информация по скидкам
     */
    var discountInfo: ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountModel?

    constructor(
        count: Double?,
        countOfPacks: Double?,
        countInPack: Double?,
        countOfOsuCodes: Double?,
        countDocByPack: Double?,
        costPrice: Double?,
        costPricePack: Double?,
        costPriceSum: Double?,
        costPriceNdsSum: Double?,
        costPriceNdsSumCalc: Double?,
        countDeviation: Double?,
        countDeviationByPack: Double?,
        costPriceDeviationSum: Double?,
        incFactNomQtyDeviation: Double?,
        incFactNomSumDeviation: Double?,
        price: Double?,
        priceByPack: Double?,
        priceCatalog: Double?,
        priceSum: Double?,
        sumNds: Double?,
        sumByPrice: Double?,
        priceDiscount: Double?,
        sumDiscount: Double?,
        manualPrice: Boolean?,
        discountInfo: ru.gardetra.sbis.warehouse.doc_nom.generated.DnCalcResultDiscountModel?
    ) {
        // Each argument is copied into the property of the same name with no checks, so nulls,
        // negative values and NaN are stored exactly as passed.
        this.count = count
        this.countOfPacks = countOfPacks
        this.countInPack = countInPack
        this.countOfOsuCodes = countOfOsuCodes
        this.countDocByPack = countDocByPack
        this.costPrice = costPrice
        this.costPricePack = costPricePack
        this.costPriceSum = costPriceSum
        this.costPriceNdsSum = costPriceNdsSum
        this.costPriceNdsSumCalc = costPriceNdsSumCalc
        this.countDeviation = countDeviation
        this.countDeviationByPack = countDeviationByPack
        this.costPriceDeviationSum = costPriceDeviationSum
        this.incFactNomQtyDeviation = incFactNomQtyDeviation
        this.incFactNomSumDeviation = incFactNomSumDeviation
        this.price = price
        this.priceByPack = priceByPack
        this.priceCatalog = priceCatalog
        this.priceSum = priceSum
        this.sumNds = sumNds
        this.sumByPrice = sumByPrice
        this.priceDiscount = priceDiscount
        this.sumDiscount = sumDiscount
        this.manualPrice = manualPrice
        this.discountInfo = discountInfo
    }

    /**
     * Every property, manualPrice and discountInfo included, starts as null, so readers of an
     * empty instance get null rather than 0.0 or false and must handle that case themselves.
     */
    constructor() {
        count = null
        countOfPacks = null
        countInPack = null
        countOfOsuCodes = null
        countDocByPack = null
        costPrice = null
        costPricePack = null
        costPriceSum = null
        costPriceNdsSum = null
        costPriceNdsSumCalc = null
        countDeviation = null
        countDeviationByPack = null
        costPriceDeviationSum = null
        incFactNomQtyDeviation = null
        incFactNomSumDeviation = null
        price = null
        priceByPack = null
        priceCatalog = null
        priceSum = null
        sumNds = null
        sumByPrice = null
        priceDiscount = null
        sumDiscount = null
        manualPrice = null
        discountInfo = null
    }

    /**
     * Only an instance of this class or a subclass can be equal; any other type, and null, reaches
     * the final return false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DnCalcResultModel) {
            // The chain stops at the first field that differs; null on both sides counts as a
            // match, null against a number does not, and discountInfo is compared through that
            // class's own equals.
            return count == other.count
                    && countOfPacks == other.countOfPacks
                    && countInPack == other.countInPack
                    && countOfOsuCodes == other.countOfOsuCodes
                    && countDocByPack == other.countDocByPack
                    && costPrice == other.costPrice
                    && costPricePack == other.costPricePack
                    && costPriceSum == other.costPriceSum
                    && costPriceNdsSum == other.costPriceNdsSum
                    && costPriceNdsSumCalc == other.costPriceNdsSumCalc
                    && countDeviation == other.countDeviation
                    && countDeviationByPack == other.countDeviationByPack
                    && costPriceDeviationSum == other.costPriceDeviationSum
                    && incFactNomQtyDeviation == other.incFactNomQtyDeviation
                    && incFactNomSumDeviation == other.incFactNomSumDeviation
                    && price == other.price
                    && priceByPack == other.priceByPack
                    && priceCatalog == other.priceCatalog
                    && priceSum == other.priceSum
                    && sumNds == other.sumNds
                    && sumByPrice == other.sumByPrice
                    && priceDiscount == other.priceDiscount
                    && sumDiscount == other.sumDiscount
                    && manualPrice == other.manualPrice
                    && discountInfo == other.discountInfo
        }
        return false
    }

    /**
     * The hash starts at 17 and, for each field in declaration order, multiplies the running value
     * by 31 and adds that field's hash, or 0 for null; Int overflow simply wraps. Example: with
     * count and countOfPacks both null, the value goes 17 → 31*17+0 = 527 → 31*527+0 = 16337
     * before the third field.
     */
    override fun hashCode(): Int {
        var result = 17
        // The null branch adds 0, the same as count = 0.0, whose Double hash is also 0, so those
        // two instances can collide in hash even though equals tells them apart.
        result = 31 * result + (if (count == null) 0 else count!!.hashCode())
        result = 31 * result + (if (countOfPacks == null) 0 else countOfPacks!!.hashCode())
        result = 31 * result + (if (countInPack == null) 0 else countInPack!!.hashCode())
        result = 31 * result + (if (countOfOsuCodes == null) 0 else countOfOsuCodes!!.hashCode())
        result = 31 * result + (if (countDocByPack == null) 0 else countDocByPack!!.hashCode())
        result = 31 * result + (if (costPrice == null) 0 else costPrice!!.hashCode())
        result = 31 * result + (if (costPricePack == null) 0 else costPricePack!!.hashCode())
        result = 31 * result + (if (costPriceSum == null) 0 else costPriceSum!!.hashCode())
        result = 31 * result + (if (costPriceNdsSum == null) 0 else costPriceNdsSum!!.hashCode())
        result = 31 * result + (if (costPriceNdsSumCalc == null) 0 else costPriceNdsSumCalc!!.hashCode())
        result = 31 * result + (if (countDeviation == null) 0 else countDeviation!!.hashCode())
        result = 31 * result + (if (countDeviationByPack == null) 0 else countDeviationByPack!!.hashCode())
        result = 31 * result + (if (costPriceDeviationSum == null) 0 else costPriceDeviationSum!!.hashCode())
        result = 31 * result + (if (incFactNomQtyDeviation == null) 0 else incFactNomQtyDeviation!!.hashCode())
        result = 31 * result + (if (incFactNomSumDeviation == null) 0 else incFactNomSumDeviation!!.hashCode())
        result = 31 * result + (if (price == null) 0 else price!!.hashCode())
        result = 31 * result + (if (priceByPack == null) 0 else priceByPack!!.hashCode())
        result = 31 * result + (if (priceCatalog == null) 0 else priceCatalog!!.hashCode())
        result = 31 * result + (if (priceSum == null) 0 else priceSum!!.hashCode())
        result = 31 * result + (if (sumNds == null) 0 else sumNds!!.hashCode())
        result = 31 * result + (if (sumByPrice == null) 0 else sumByPrice!!.hashCode())
        result = 31 * result + (if (priceDiscount == null) 0 else priceDiscount!!.hashCode())
        result = 31 * result + (if (sumDiscount == null) 0 else sumDiscount!!.hashCode())
        // A Boolean adds 1231 for true and 1237 for false, so null, false and true each give a
        // different contribution here.
        result = 31 * result + (if (manualPrice == null) 0 else manualPrice!!.hashCode())
        // This step uses DnCalcResultDiscountModel's own hashCode, so equal instances keep equal
        // hashes only while that class's equals and hashCode agree.
        result = 31 * result + (if (discountInfo == null) 0 else discountInfo!!.hashCode())
        return result
    }

    /**
     * The text is built by repeated string concatenation in field order, with null shown as "null"
     * and discountInfo shown through its own toString. An empty instance gives
     * "DnCalcResultModel{count=null,countOfPacks=null,…,discountInfo=null}".
     */
    override fun toString(): String {
        var result = "DnCalcResultModel{"
        // Only the first field is written without a leading comma and every later one starts with
        // ",", so moving a field to the front means moving that rule with it.
        result += "count=$count"
        result += ",countOfPacks=$countOfPacks"
        result += ",countInPack=$countInPack"
        result += ",countOfOsuCodes=$countOfOsuCodes"
        result += ",countDocByPack=$countDocByPack"
        result += ",costPrice=$costPrice"
        result += ",costPricePack=$costPricePack"
        result += ",costPriceSum=$costPriceSum"
        result += ",costPriceNdsSum=$costPriceNdsSum"
        result += ",costPriceNdsSumCalc=$costPriceNdsSumCalc"
        result += ",countDeviation=$countDeviation"
        result += ",countDeviationByPack=$countDeviationByPack"
        result += ",costPriceDeviationSum=$costPriceDeviationSum"
        result += ",incFactNomQtyDeviation=$incFactNomQtyDeviation"
        result += ",incFactNomSumDeviation=$incFactNomSumDeviation"
        result += ",price=$price"
        result += ",priceByPack=$priceByPack"
        result += ",priceCatalog=$priceCatalog"
        result += ",priceSum=$priceSum"
        result += ",sumNds=$sumNds"
        result += ",sumByPrice=$sumByPrice"
        result += ",priceDiscount=$priceDiscount"
        result += ",sumDiscount=$sumDiscount"
        result += ",manualPrice=$manualPrice"
        result += ",discountInfo=$discountInfo"
        result += "}"
        return result
    }
}
