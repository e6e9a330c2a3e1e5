/*
 * Groups supported types. all holds SupportedDocumentType entries with their flags, while incoming
 * and outgoing hold bare DocumentType values. The no-argument constructor starts with three empty
 * lists. The other stores the caller's lists by reference, so later changes to them show through
 * here.
 */
package ru.gardetra.sbis.mobile.documents.storages.generated

import ru.gardetra.sbis.mobile.documents.generated.DocumentType

/**
 * Список  поддерживаемых типов документов
 **/
class SupportedDocumentTypes
{
    var all: ArrayList<SupportedDocumentType>
    var incoming: ArrayList<DocumentType>
    var outgoing: ArrayList<DocumentType>

    constructor() {
        all = ArrayList<SupportedDocumentType>()
        incoming = ArrayList<DocumentType>()
        outgoing = ArrayList<DocumentType>()
    }
    constructor(all: ArrayList<SupportedDocumentType>, incoming: ArrayList<DocumentType>, outgoing: ArrayList<DocumentType>) {
        this.all = all
        this.incoming = incoming
        this.outgoing = outgoing
    }

    // Lists print through ArrayList.toString, so an empty instance gives
    // "SupportedDocumentTypes{all=[],incoming=[],outgoing=[]}".
    override fun toString(): String {
        var ret = "SupportedDocumentTypes{"
        ret += "all=" + all
        ret += ",incoming=" + incoming
        ret += ",outgoing=" + outgoing
        ret += "}"
        return ret
    }
}
