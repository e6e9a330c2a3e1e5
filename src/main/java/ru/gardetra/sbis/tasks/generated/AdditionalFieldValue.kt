/*
 * Holds the value of one additional field in a separate slot per kind: text, number, flag, date,
 * time, list entries and counterparty records. Equality, hash and text form cover all seven slots,
 * so two values match only if every slot matches, including unused ones. Lists are compared by
 * content through ArrayList equality.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.Date

/** Значение дополнительного поля */
public class AdditionalFieldValue(
    /** Значение текстового поля */
    public var stringValue: String,
    /** Значение числового поля */
    public var floatValue: Double,
    /** Значение логического поля */
    public var boolValue: Boolean,
    /** Дата */
    public var dateValue: Date?,
    /** Время */
    public var timeValue: AdditionalFieldTimeItem,
    /** Значение списочного поля */
    public var listValues: ArrayList<AdditionalFieldListItem>,
    /** Значение поля для контрагентов */
    public var faceValues: ArrayList<FaceRecord>
) {
    /**
     * Empty instance: blank text, 0.0, false, no date, time 0:00 and two new empty lists, so only
     * dateValue can be null.
     */
    public constructor() : this(
        "",
        0.0,
        false,
        null,
        AdditionalFieldTimeItem(),
        ArrayList(),
        ArrayList()
    )

    override fun equals(other: Any?): Boolean {
        return if (other is AdditionalFieldValue) {
            this.stringValue == other.stringValue &&
                this.floatValue == other.floatValue &&
                this.boolValue == other.boolValue &&
                this.dateValue == other.dateValue &&
                this.timeValue == other.timeValue &&
                this.listValues == other.listValues &&
                this.faceValues == other.faceValues
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.stringValue.hashCode()
        result = 31 * result + this.floatValue.hashCode()
        result = 31 * result + this.boolValue.hashCode()
        // A null date adds 0 to the hash, in line with equals treating two null dates as equal.
        result = 31 * result + if (this.dateValue == null) 0 else this.dateValue.hashCode()
        result = 31 * result + this.timeValue.hashCode()
        // List hashes depend on element order, so the same items in another order give different
        // hashes and are unequal.
        result = 31 * result + this.listValues.hashCode()
        result = 31 * result + this.faceValues.hashCode()
        return result
    }

    override fun toString(): String {
        var result = "AdditionalFieldValue{"
        result += "stringValue=" + this.stringValue
        result += "," + "floatValue=" + this.floatValue
        result += "," + "boolValue=" + this.boolValue
        result += "," + "dateValue=" + this.dateValue
        result += "," + "timeValue=" + this.timeValue
        result += "," + "listValues=" + this.listValues
        result += "," + "faceValues=" + this.faceValues
        return "$result}"
    }
}
