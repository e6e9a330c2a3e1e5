/*
 * Value object for an editable header with two text parts and an activity flag. Equality and
 * hashing cover all three fields, and the no-argument constructor gives empty texts with isActive
 * false.
 */
package ru.gardetra.sbis.mobile.documents.generated

/**
 * Редактируемый заголовок.
 */
class Header
{
    /**
     * Основной текст.
     */
    var leftTitle: String

    /**
     * Дополнительный текст.
     */
    var rightTitle: String

    /**
     * Признак активности.
     */
    var isActive: Boolean
    override fun equals(o: Any?): Boolean
    {
        return o is Header &&
            leftTitle == (o as Header).leftTitle &&
            rightTitle == (o as Header).rightTitle &&
            isActive == (o as Header).isActive
    }

    override fun hashCode(): Int
    {
        var result: Int = 17
        result = 31 * result + leftTitle!!.hashCode()
        result = 31 * result + rightTitle!!.hashCode()
        // Boolean hashCode is 1231 for true and 1237 for false, so toggling isActive always
        // changes the result, even when the sum overflows.
        result = 31 * result + isActive!!.hashCode()
        return result
    }

    override fun toString(): String
    {
        var s: String = "Header{"
        s += "leftTitle=" + leftTitle
        s += ",rightTitle=" + rightTitle
        s += ",isActive=" + isActive
        return s + "}"
    }

    constructor(_leftTitle: String, _rightTitle: String, _isActive: Boolean)
    {
        this.leftTitle = _leftTitle
        this.rightTitle = _rightTitle
        this.isActive = _isActive
    }

    constructor() : this("", "", false)
}
