/*
 * Describes a UI action sent to ScannerFacade.scannerUserAction. act selects the action, and the
 * nullable ids and serialAct supply the data that action uses, with allowEdit passed alongside.
 */
package ru.gardetra.sbis.warehouse.scanner.generated

import java.util.UUID

import ru.gardetra.sbis.warehouse.sn.generated.AddSerialAction

class ScannerUiParams
(
    var act: ScannerUiCode,
    var docId: UUID?,
    var nomId: UUID?,
    var docNomId: UUID?,
    var serialAct: AddSerialAction?,
    var allowEdit: Boolean  //признак разрешения сохранения документа
) {

    override fun toString(): String {
        var s = "ScannerUiParams{"
        s += "act="
        s += this.act
        s += ","
        s += "docId="
        s += this.docId
        s += ","
        s += "nomId="
        s += this.nomId
        s += ","
        s += "docNomId="
        s += this.docNomId
        s += ","
        s += "serialAct="
        s += this.serialAct
        s += ","
        s += "allowEdit="
        s += this.allowEdit
        s += "}"
        return s
    }

    // Defaults to UI_UPDATE_COUNT, with every id and serialAct null and allowEdit false.
    constructor() : this(ScannerUiCode.UI_UPDATE_COUNT, null, null, null, null, false)
}
