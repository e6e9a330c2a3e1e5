/*
 * Pairs the additional fields with their per-folder placement settings; equality and hash compare
 * both lists by content and order, element by element through each item's own equals.
 */
package ru.gardetra.sbis.tasks.generated

/** Данные для разметки дополнительных полей */
public class AdditionalFieldsRecord(
    /** Дополнительные поля */
    public var fields: ArrayList<AdditionalFieldItem>,
    /** Настройки расположения */
    public var settings: ArrayList<AdditionalFieldSettings>
) {
    /**
     * Each instance gets two new empty lists, not shared with others.
     */
    public constructor() : this(ArrayList(),ArrayList())

    override fun equals(other: Any?): Boolean {
        return if (other is AdditionalFieldsRecord) {
            this.fields == other.fields &&
                this.settings == other.settings
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + this.fields.hashCode()
        result = 31 * result + this.settings.hashCode()
        return result
    }

    /**
     * Prints each list through its elements' toString.
     */
    override fun toString(): String {
        var result = "AdditionalFieldsRecord{"
        result += "fields=" + this.fields
        result += "," + "settings=" + this.settings
        return "$result}"
    }
}
