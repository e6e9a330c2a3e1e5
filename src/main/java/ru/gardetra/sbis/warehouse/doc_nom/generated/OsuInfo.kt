/*
 * Holds one mutable record of gtin, count, incGtin and incCount values with a status code and
 * error text, all nullable. It defines no equals or hashCode, so two instances compare by
 * identity, and toString prints every field in declaration order.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

/**
 * Информация о коде
 */

public class OsuInfo {
    var gtin: String?

    var count: Long?

    var incGtin: String?

    var incCount: Long?

    var statusCode: GtinStatus?

    var errorText: String?

    public constructor() {
        // The no-argument form leaves every field null, so callers that fill fields later must
        // handle nulls until each one is set.
        this.gtin = null
        this.count = null
        this.incGtin = null
        this.incCount = null
        this.statusCode = null
        this.errorText = null
    }

    public constructor(gtin: String?, count: Long?, incGtin: String?, incCount: Long?,
            statusCode: GtinStatus?, errorText: String?) {
        this.gtin = gtin
        this.count = count
        this.incGtin = incGtin
        this.incCount = incCount
        this.statusCode = statusCode
        this.errorText = errorText
    }

    override fun toString(): String {
        var result = StringBuilder()
        result.append("OsuInfo{")
        // toString on a null field gives the text null, so a missing gtin prints as gtin=null
        // instead of throwing.
        result.append("gtin=" + gtin.toString())
        result.append(",count=" + count.toString())
        result.append(",incGtin=" + incGtin.toString())
        result.append(",incCount=" + incCount.toString())
        result.append(",statusCode=" + statusCode.toString())
        result.append(",errorText=" + errorText.toString())
        result.append("}")
        return result.toString()
    }
}
