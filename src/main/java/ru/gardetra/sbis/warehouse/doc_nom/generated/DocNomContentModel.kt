/*
 * Holds one position of a document: its index, a nomenclature id and name, two nullable
 * quantities, an optional pack and a non-null isBasic flag. Like the calculation result model, it
 * is either filled through the full constructor or created empty and set afterwards. equals,
 * hashCode and toString cover the same seven fields in declaration order.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Содержимое позиции документа по номенклатуре
 */
class DocNomContentModel {

    /**
     * Индекс позиции в документе
     */
    var id: Long?

    /**
     * Идентификатор номенклатуры
     */
    var nomenclatureId: Long?

    /**
     * Наименование номенклатуры
     */
    var nomenclatureName: String?

    /**
     * Количество
     */
    var qty: Double?

    /**
     * Количество по базовой единице измерения
     */
    var baseQty: Double?

    /**
     * Упаковка
     */
    var pack: ru.gardetra.sbis.catalog.generated.PacksModel?

    /**
     * Является основной единицей измерения номенклатуры
     */
    var isBasic: Boolean

    constructor(
        id: Long?,
        nomenclatureId: Long?,
        nomenclatureName: String?,
        qty: Double?,
        baseQty: Double?,
        pack: ru.gardetra.sbis.catalog.generated.PacksModel?,
        isBasic: Boolean
    ) {
        this.id = id
        this.nomenclatureId = nomenclatureId
        this.nomenclatureName = nomenclatureName
        this.qty = qty
        this.baseQty = baseQty
        this.pack = pack
        this.isBasic = isBasic
    }

    /**
     * isBasic is non-nullable, so the empty constructor cannot leave it null and sets it to false;
     * an empty instance therefore reads as not basic.
     */
    constructor() {
        id = null
        nomenclatureId = null
        nomenclatureName = null
        qty = null
        baseQty = null
        pack = null
        isBasic = false
    }

    /**
     * Equality needs all seven fields to match; pack is compared through PacksModel's own equals,
     * and a null id or name matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DocNomContentModel) {
            return id == other.id
                    && nomenclatureId == other.nomenclatureId
                    && nomenclatureName == other.nomenclatureName
                    && qty == other.qty
                    && baseQty == other.baseQty
                    && pack == other.pack
                    && isBasic == other.isBasic
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (if (id == null) 0 else id!!.hashCode())
        result = 31 * result + (if (nomenclatureId == null) 0 else nomenclatureId!!.hashCode())
        result = 31 * result + (if (nomenclatureName == null) 0 else nomenclatureName!!.hashCode())
        result = 31 * result + (if (qty == null) 0 else qty!!.hashCode())
        result = 31 * result + (if (baseQty == null) 0 else baseQty!!.hashCode())
        result = 31 * result + (if (pack == null) 0 else pack!!.hashCode())
        // isBasic has no null branch because it cannot be null, so it always adds 1231 for true or
        // 1237 for false.
        result = 31 * result + isBasic.hashCode()
        return result
    }

    /**
     * The output has the form "DocNomContentModel{id=…,nomenclatureId=…,…,isBasic=…}", with null
     * fields printed as "null" and pack printed through its own toString.
     */
    override fun toString(): String {
        var result = "DocNomContentModel{"
        result += "id=$id"
        result += ",nomenclatureId=$nomenclatureId"
        result += ",nomenclatureName=$nomenclatureName"
        result += ",qty=$qty"
        result += ",baseQty=$baseQty"
        result += ",pack=$pack"
        result += ",isBasic=$isBasic"
        result += "}"
        return result
    }
}
