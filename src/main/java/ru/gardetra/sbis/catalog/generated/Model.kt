/*
 * Holds one catalog record, either an item or a folder. Six fields are constructor parameters. The
 * rest are body properties that start empty and are set after construction, so a copy made through
 * the constructor does not carry them.
 */
package ru.gardetra.sbis.catalog.generated

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.model.generated.LocalStatus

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

    /**
     * Everything is null here; folder and deleted stay false because they are non-null body
     * properties.
     */
    constructor() : this(null, null, null, null, null, null)

    /** Папка, в которой лежит запись */
    var parent: UUID? = null
    /** Запись - папка */
    var folder: Boolean = false
    var shortName: String? = null
    var desc: String? = null
    var price: Double? = null
    var cost: Double? = null
    var article: String? = null
    /** Частный номер */
    var nomCode: String? = null
    /**
     * Barcodes of the record, each with its own BarCodeType.
     */
    var codes: ArrayList<BarCodeModel>? = null
    var nomTypeId: Long? = null
    /**
     * Holds the full type record, next to its numeric id in nomTypeId.
     */
    var nomType: NomTypeModel? = null
    var vat: NomTypeVat? = null
    var mpGroup: MarkedProductionGroup? = null
    var mpType: MarkedProductionType? = null
    /** Признаки записи (битовые флаги) */
    var flags: Long? = null
    var imagesList: ArrayList<ImageInfo>? = null
    /** Характеристики: название - значение */
    var attributes: HashMap<String, String>? = null
    /** Путь папок от корня */
    var breadCrumbs: ArrayList<String>? = null
    var localStatus: LocalStatus? = null
    var deleted: Boolean = false

    /**
     * Prints only the constructor fields, so parent, codes, flags and the other body properties do
     * not show in logs.
     */
    override fun toString(): String = "Model{id=$id,originalId=$originalId,name=$name,balance=$balance" +
        ",packsList=$packsList,egaisInfo=$egaisInfo}"
}
