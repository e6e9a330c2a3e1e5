/*
 * Describes one problem found by an operation check: its check type, optional nomenclature lists,
 * optional cause flags and message text. Equality and hashing use all five fields. The nomsMrc
 * list compares element by element through CheckOperationMrcItem.equals, so the two classes'
 * equality rules work together, and CheckOperationResult in turn nests these items in its details
 * list.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Найденные проблемы
 */

public class CheckOperationItem {
    /**
     * Тип проверки
     */
    public var checkType: CheckOperationCheckType

    /**
     * Массив номенклатур
     */
    public var noms: ArrayList<String>?

    /**
     * Массив номенклатур, для которых требуется ОКСВ
     */
    public var nomsMrc: ArrayList<CheckOperationMrcItem>?

    /**
     * Причины, влияющие на вывод сообщения для складской проверки
     */
    public var warehouseCause: EnumFlags<WarehouseCauseFlags>?

    /**
     * Текст проверки
     */
    public var message: String?

    public constructor() {
        // Without arguments the type defaults to CHECK_TYPE_OTHER instead of null, because
        // checkType is non-nullable; all other fields stay null.
        this.checkType = CheckOperationCheckType.CHECK_TYPE_OTHER
        this.noms = null
        this.nomsMrc = null
        this.warehouseCause = null
        this.message = null
    }

    public constructor(checkType: CheckOperationCheckType, noms: ArrayList<String>?,
            nomsMrc: ArrayList<CheckOperationMrcItem>?,
            warehouseCause: EnumFlags<WarehouseCauseFlags>?, message: String?) {
        this.checkType = checkType
        this.noms = noms
        this.nomsMrc = nomsMrc
        this.warehouseCause = warehouseCause
        this.message = message
    }

    override fun equals(other: Any?): Boolean {
        // Each three-part clause is true exactly when both sides are null or both are equal, which
        // is what plain == already gives, so every field is compared by ordinary equality. A null
        // list and an empty list are therefore not equal.
        return this === other || other is CheckOperationItem &&
            (this.checkType == other.checkType &&
            ((this.noms == other.noms && this.noms== null && other.noms== null) ||noms== null && other.noms== null ||  this.noms == other.noms) &&
            ((this.nomsMrc == other.nomsMrc && this.nomsMrc== null && other.nomsMrc== null) ||nomsMrc== null && other.nomsMrc== null ||  this.nomsMrc == other.nomsMrc) &&
            ((this.warehouseCause == other.warehouseCause && this.warehouseCause== null && other.warehouseCause== null) ||warehouseCause== null && other.warehouseCause== null ||  this.warehouseCause == other.warehouseCause) &&
            (this.message == other.message))
    }

    override fun hashCode(): Int {
        var result: Int = 17
        // checkType is never null, so it is hashed directly, without the 0 fallback that the
        // following nullable fields use.
        result = 31 * result + checkType.hashCode()
        result = 31 * result + (noms?.hashCode() ?: 0)
        result = 31 * result + (nomsMrc?.hashCode() ?: 0)
        result = 31 * result + (warehouseCause?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = StringBuilder()
        result.append("CheckOperationItem{")
        result.append("checkType=" + checkType.toString())
        result.append(",noms=" + noms.toString())
        result.append(",nomsMrc=" + nomsMrc.toString())
        result.append(",warehouseCause=" + warehouseCause.toString())
        result.append(",message=" + message.toString())
        result.append("}")
        return result.toString()
    }
}
