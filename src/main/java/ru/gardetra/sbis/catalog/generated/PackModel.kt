/*
 * Describes one unit of measure, with every field nullable; it appears as base and pack inside
 * PacksModel.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.UUID

/**
 * Единица измерения: исходные и локализованные название и сокращение, коэффициент, код.
 */
class PackModel(
    var name: String?,
    var nameLoc: String?,
    var qty: Double?,
    var abbr: String?,
    var abbrLoc: String?,
    var code: String?,
    var id: Long?,
    var uuid: UUID?
) {

    /**
     * Every field starts null.
     */
    constructor() : this(null, null, null, null, null, null, null, null)

    override fun toString(): String = "PackModel{name=$name,nameLoc=$nameLoc,qty=$qty,abbr=$abbr" +
        ",abbrLoc=$abbrLoc,code=$code,id=$id,uuid=$uuid}"
}
