/*
 * Holds the outcome of one scanner call as a mutable record. res is the action code, and message,
 * followed by an optional nextMessage, is shown to the user. The lists, doc, serial and testCase
 * carry whatever the result offers for choice or follow-up. Every field is a var, so the same
 * instance can be changed and passed back to ScannerFacade.scannerUserAction as its nullable
 * previous result.
 */
package ru.gardetra.sbis.warehouse.scanner.generated

import java.util.ArrayList

import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.warehouse.doc_nom.generated.DocNomModel
import ru.gardetra.sbis.warehouse.docs.generated.DocumentModel
import ru.gardetra.sbis.warehouse.docs.generated.UiMessage
import ru.gardetra.sbis.warehouse.sn.generated.AddSerialTestCase
import ru.gardetra.sbis.warehouse.sn.generated.SnModel

class ScannerListResult
(
    var code: String?,
    var weight: Double?,
    var res: ScannerActionCode,
    var message: UiMessage,
    var nextMessage: UiMessage?,  //если задана, следом за message будет показана nextMessage
    var noms: ArrayList<Model>,  //выбор из номенклатуры
    var docNoms: ArrayList<DocNomModel>,  //выбор из позиций документа
    var doc: DocumentModel?,  //новый документ
    var serial: SnModel?,  //серийник с другого документа
    var testCase: AddSerialTestCase?,
    var canCloseCamera: Boolean,  //флаг, что можно закрыть камеру
    var canCloseScreen: Boolean  //флаг чтобы вернуть пользователя в предыдущее окно
) {

    // Builds the text by appending each field in declaration order, separated by commas. Nullable
    // fields that are unset print as null.
    override fun toString(): String {
        var s = "ScannerListResult{"
        s += "code="
        s += this.code
        s += ","
        s += "weight="
        s += this.weight
        s += ","
        s += "res="
        s += this.res
        s += ","
        s += "message="
        s += this.message
        s += ","
        s += "nextMessage="
        s += this.nextMessage
        s += ","
        s += "noms="
        s += this.noms
        s += ","
        s += "docNoms="
        s += this.docNoms
        s += ","
        s += "doc="
        s += this.doc
        s += ","
        s += "serial="
        s += this.serial
        s += ","
        s += "testCase="
        s += this.testCase
        s += ","
        s += "canCloseCamera="
        s += this.canCloseCamera
        s += ","
        s += "canCloseScreen="
        s += this.canCloseScreen
        s += "}"
        return s
    }

    // The no-argument form yields res NOT_FOUND_IN_DOC, an empty UiMessage, empty lists, null
    // optionals and both flags false. A default object therefore reads as a not-found result until
    // its fields are set.
    constructor() : this(
        null, null, ScannerActionCode.NOT_FOUND_IN_DOC, UiMessage(), null, ArrayList<Model>(),
        ArrayList<DocNomModel>(), null, null, null, false, false
    )
}
