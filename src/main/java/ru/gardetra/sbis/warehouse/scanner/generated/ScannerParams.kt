package ru.gardetra.sbis.warehouse.scanner.generated

import java.util.UUID

import ru.gardetra.sbis.warehouse.doc_nom.generated.Filter

/**
 * Input to scannerInput. dcId, dnId and packId are optional.
 */
class ScannerParams
(
    var code: String,  //штрихкод
    var dcId: UUID?,  //id текущего документа
    var dnId: UUID?,  //id строки в текущем документе
    var packId: UUID?,  //id единицы измерения в строке в текущем документе
    var dnFilter: Filter?,  //фильтр
    var discardSn: Boolean,  //true, если не надо предлагать создание серийного учета для произвольной номенклатуры
    var allowCodeInPack: Boolean,  //true, если можно декомпозировать код
    var allowEdit: Boolean  //признак разрешения сохранения документа
) {

    override fun toString(): String {
        var s = "ScannerParams{"
        s += "code="
        s += this.code
        s += ","
        s += "dcId="
        s += this.dcId
        s += ","
        s += "dnId="
        s += this.dnId
        s += ","
        s += "packId="
        s += this.packId
        s += ","
        s += "dnFilter="
        s += this.dnFilter
        s += ","
        s += "discardSn="
        s += this.discardSn
        s += ","
        s += "allowCodeInPack="
        s += this.allowCodeInPack
        s += ","
        s += "allowEdit="
        s += this.allowEdit
        s += "}"
        return s
    }

    // Default code is the empty string, all ids and the filter are null, and every flag is false.
    constructor() : this("", null, null, null, null, false, false, false)
}
