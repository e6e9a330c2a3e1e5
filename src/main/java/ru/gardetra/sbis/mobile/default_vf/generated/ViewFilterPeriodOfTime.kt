package ru.gardetra.sbis.mobile.default_vf.generated

import java.util.Date

/**
 * Период времени
 *
 */
class ViewFilterPeriodOfTime {
    /**
     * Тип компонента
     *
     */
    /**
     * Тип компонента
     *
     */
     var type //Тип компонента
            : ViewFilterPeriodOfTimeType
    /**
     * Время начало
     *
     */
    /**
     * Время начало
     *
     */
     var begin //Время начало
            : Date?
    /**
     * Время окончание
     *
     */
    /**
     * Время окончание
     *
     */
     var end //Время окончание
            : Date?

    /**
     * Constructor
     * @param type Тип компонента
     * @param begin Время начало
     * @param end Время окончание
     */
    constructor(type: ViewFilterPeriodOfTimeType,
                begin: Date?,
                end: Date?) {
        // Either bound may be null. The constructor does not require begin to come before end.
        this.type = type
        this.begin = begin
        this.end = end
    }
    /**
     * Default period is DATE_ONLY with both bounds null.
     */
    constructor() : this(
        ViewFilterPeriodOfTimeType.DATE_ONLY, 
        null, 
        null
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        // Date equality compares milliseconds. Two dates on the same day but at different times
        // are unequal, even when type is DATE_ONLY.
        return (obj is ViewFilterPeriodOfTime) && (this.type == obj.type) && (this.begin == obj.begin) && (this.end == obj.end)
    }

    /**
     * A null bound hashes as 0 through Kotlin's nullable hashCode. Date is mutable, so changing a
     * bound after hashing changes the result.
     */
    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + type.hashCode()
        __h = 31 * __h + begin.hashCode()
        __h = 31 * __h + end.hashCode()
        return __h
    }

    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterPeriodOfTime")
        __sb.append("{")
        __sb.append("type=").append(this.type)
        __sb.append(",").append("begin=").append(this.begin)
        __sb.append(",").append("end=").append(this.end)
        __sb.append("}")
        return __sb.toString()
    }
}
