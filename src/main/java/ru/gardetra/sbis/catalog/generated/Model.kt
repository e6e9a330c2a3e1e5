package ru.gardetra.sbis.catalog.generated

import java.util.ArrayList
import java.util.UUID

/**
 * Номенклатура каталога.
 */
class Model(
    var id: UUID?,
    var originalId: Long?,
    var name: String?,
    /** Остаток */
    var balance: Double?,
    /** Упаковки; первая - основная */
    var packsList: ArrayList<PacksModel>?,
    var egaisInfo: EgaisInfo?
) {

    constructor() : this(null, null, null, null, null, null)

    override fun toString(): String = "Model{id=$id,originalId=$originalId,name=$name,balance=$balance" +
        ",packsList=$packsList,egaisInfo=$egaisInfo}"
}
