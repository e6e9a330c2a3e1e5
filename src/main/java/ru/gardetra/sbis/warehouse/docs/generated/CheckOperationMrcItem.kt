/*
 * Holds one nomenclature entry listed by a check, with ids, name, price, wholesale and count,
 * every field nullable. Equality and hashing cover all six fields in declaration order, so equal
 * objects always get equal hashes. Lists of these items, such as nomsMrc in CheckOperationItem,
 * can therefore compare element by element. toString prints each field and writes null for missing
 * ones.
 */
package ru.gardetra.sbis.warehouse.docs.generated

/**
 * Список номенклатур, для которых требуется ОКСВ
 */

public class CheckOperationMrcItem {
    /**
     * ИД исходной записи
     */
    public var originalId: Long?

    /**
     * наименование номенклатуры
     */
    public var nomenclatureName: String?

    public var price: Double?

    public var wholesale: Double?

    /**
     * ИД номенклатуры
     */
    public var nomenclatureId: Long?

    /**
     * количество
     */
    public var count: Double?

    public constructor() {
        // The empty constructor leaves all six fields null; such instances are equal to one
        // another and all share one hash.
        this.originalId = null
        this.nomenclatureName = null
        this.price = null
        this.wholesale = null
        this.nomenclatureId = null
        this.count = null
    }

    public constructor(originalId: Long?, nomenclatureName: String?, price: Double?,
            wholesale: Double?, nomenclatureId: Long?, count: Double?) {
        this.originalId = originalId
        this.nomenclatureName = nomenclatureName
        this.price = price
        this.wholesale = wholesale
        this.nomenclatureId = nomenclatureId
        this.count = count
    }

    override fun equals(other: Any?): Boolean {
        // nomenclatureName uses plain ==, while the other fields use a longer form that reduces to
        // the same test: true when both values are null or both are equal.
        return this === other || other is CheckOperationMrcItem &&
            ((this.originalId == other.originalId && this.originalId== null && other.originalId== null) ||originalId== null && other.originalId== null ||  this.originalId == other.originalId) &&
            (this.nomenclatureName == other.nomenclatureName) &&
            ((this.price == other.price && this.price== null && other.price== null) ||price== null && other.price== null ||  this.price == other.price) &&
            ((this.wholesale == other.wholesale && this.wholesale== null && other.wholesale== null) ||wholesale== null && other.wholesale== null ||  this.wholesale == other.wholesale) &&
            ((this.nomenclatureId == other.nomenclatureId && this.nomenclatureId== null && other.nomenclatureId== null) ||nomenclatureId== null && other.nomenclatureId== null ||  this.nomenclatureId == other.nomenclatureId) &&
            ((this.count == other.count && this.count== null && other.count== null) ||count== null && other.count== null ||  this.count == other.count)
    }

    override fun hashCode(): Int {
        var result: Int = 17
        // Starting from 17, each field multiplies the running value by 31 and adds its own hash,
        // with 0 for null. When every field is null this gives 17*31^6 = 15087562577, which wraps
        // in Int to -2092306607.
        result = 31 * result + (originalId?.hashCode() ?: 0)
        result = 31 * result + (nomenclatureName?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (wholesale?.hashCode() ?: 0)
        result = 31 * result + (nomenclatureId?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = StringBuilder()
        result.append("CheckOperationMrcItem{")
        result.append("originalId=" + originalId.toString())
        result.append(",nomenclatureName=" + nomenclatureName.toString())
        result.append(",price=" + price.toString())
        result.append(",wholesale=" + wholesale.toString())
        result.append(",nomenclatureId=" + nomenclatureId.toString())
        result.append(",count=" + count.toString())
        result.append("}")
        return result.toString()
    }
}
