/*
 * Carries the outcome of an operation check: a summary text, an operation status and an optional
 * list of CheckOperationItem details. Equality and hashing use all three fields. details compares
 * item by item through CheckOperationItem.equals, so two results match only when every nested
 * problem and its nested nomenclature entries also match.
 */
package ru.gardetra.sbis.warehouse.docs.generated

import ru.gardetra.sbis.model.generated.ResultType

/**
 * Информация по результату проверки операции
 */

public class CheckOperationResult {
    /**
     * Итог проверки
     */
    public var result: String?

    public var operationStatus: ResultType?

    /**
     * Найденные проблемы
     */
    public var details: ArrayList<CheckOperationItem>?

    public constructor() {
        this.result = null
        this.operationStatus = null
        this.details = null
    }

    public constructor(result: String?, operationStatus: ResultType?,
            details: ArrayList<CheckOperationItem>?) {
        this.result = result
        this.operationStatus = operationStatus
        this.details = details
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CheckOperationResult &&
            ((this.result == other.result && this.result== null && other.result== null) ||result== null && other.result== null ||  this.result == other.result) &&
            ((this.operationStatus == other.operationStatus && this.operationStatus== null && other.operationStatus== null) ||operationStatus== null && other.operationStatus== null ||  this.operationStatus == other.operationStatus) &&
            ((this.details == other.details && this.details== null && other.details== null) ||details== null && other.details== null ||  this.details == other.details)
    }

    override fun hashCode(): Int {
        var result: Int = 17
        // this. is needed because the local variable result shadows the result property; without
        // it the local Int would be hashed instead. With all fields null the value is 17*31*31*31
        // = 506447.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (operationStatus?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result = StringBuilder()
        result.append("CheckOperationResult{")
        // Here too this.result names the property, because the local StringBuilder is also called
        // result.
        result.append("result=" + this.result.toString())
        result.append(",operationStatus=" + operationStatus.toString())
        result.append(",details=" + details.toString())
        result.append("}")
        return result.toString()
    }
}
