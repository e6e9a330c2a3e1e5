/*
 * Holds an employee count and a head name for a department, with value-based equality and hashing
 * over both fields.
 */
package ru.gardetra.sbis.tasks.generated

class DepartmentData {
    /**
     * Количество сотрудников в отделе
     */
    var employeesCount : Long
    /**
     * Имя руководителя отдела
     */
    var headName : String

    constructor(
        employeesCount : Long,
        headName : String
    ) {
        this.employeesCount = employeesCount
        this.headName = headName
    }

    /**
     * Данные об отделе
     * Структура для удобного хранения данных
     */
    constructor()
        : this(0L, "") {

    }

    override fun equals(other: Any?): Boolean {
        return other is DepartmentData &&
            this.employeesCount == other.employeesCount &&
            this.headName == other.headName
    }

    override fun hashCode(): Int {
        // The hash starts from 31*17 = 527. For employeesCount 2 that gives 529, then 31*529 =
        // 16399 plus headName's hash, wrapping on Int overflow. Equal objects therefore hash
        // equally.
        var __result = 31 * 17 + employeesCount.hashCode()
        __result = 31 * __result + headName.hashCode()
        return __result
    }

    override fun toString(): String {
        return "DepartmentData" +
            "{employeesCount=" + employeesCount +
            ",headName=" + headName +
        "}"
    }
}
