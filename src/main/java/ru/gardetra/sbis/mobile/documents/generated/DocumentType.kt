/*
 * Wraps one type string, and equality and hashing use only that string, so two instances with the
 * same text are interchangeable as set or map keys.
 */
package ru.gardetra.sbis.mobile.documents.generated

/**
 * Тип документа.
 */
class DocumentType
{
    /**
     * Тип.
     */
    var type: String
    override fun equals(o: Any?): Boolean
    {
        return (o is DocumentType) && type == (o as DocumentType).type
    }

    // Yields 31 * 17 + type.hashCode(), which is 527 plus the string hash.
    override fun hashCode(): Int
    {
        var result: Int = 17
        result = 31 * result + type!!.hashCode()
        return result
    }

    override fun toString(): String
    {
        var s: String = "DocumentType{"
        s += "type=" + type
        return s + "}"
    }

    constructor(type: String)
    {
        this.type = type
    }
}
