/*
 * Holds one message of a document, with its people, content, attachments, identifiers and read and
 * sync state. Two messages are equal only when all fifteen fields match, and hashCode mixes the
 * same fields, so the two stay consistent in sets and maps. The fields are mutable, so a message
 * changed after being put into a hashed collection may no longer be found there.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.generated.CommunicatorFileInfo
import ru.gardetra.sbis.docface.generated.DocFace

class DocMessage (
    var id: Long,
    var sender: DocFace,
    var receiver: ArrayList<DocFace>,
    var date: Date?,
    var type: DocMessageType,
    var message: String,
    var files: ArrayList<CommunicatorFileInfo>,
    var uuid: UUID?,
    var dialogUuid: UUID?,
    var forMe: Boolean,
    var read: Boolean,
    var readByMe: Boolean,
    var readByReceiver: Boolean,
    var serviceObject: String,
    var syncStatus: SyncStatus
) {

    /**
     * The defaults are id 0, an empty sender DocFace, empty lists and strings, a null date and
     * null uuids, all flags false, type SIMPLE and status SUCCEEDED.
     */
    constructor() : this(0, DocFace(), arrayListOf<DocFace>(), null, DocMessageType.SIMPLE, "", arrayListOf<CommunicatorFileInfo>(), null, null, false, false, false, false, "", SyncStatus.SUCCEEDED)

    override fun equals(other: Any?): Boolean {
        var z = false
        if (other !is DocMessage) {
            return false
        }
        // receiver and files compare element by element in order. date and the uuids compare by
        // value, and null equals only null.
        if (id == other.id && sender == other.sender && receiver == other.receiver && date == other.date && type == other.type && message == other.message && files == other.files && uuid == other.uuid && dialogUuid == other.dialogUuid && forMe == other.forMe && read == other.read && readByMe == other.readByMe && readByReceiver == other.readByReceiver && serviceObject == other.serviceObject && syncStatus == other.syncStatus) {
            z = true
        }
        return z
    }

    override fun hashCode(): Int {
        // A null date or uuid contributes 0. The seed 527 and the multiplier 31 are applied once
        // per field, in the same order as equals checks them.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + id.hashCode()) + sender.hashCode()) + receiver.hashCode()) + (date?.hashCode() ?: 0)) + type.hashCode()) + message.hashCode()) + files.hashCode()) + (uuid?.hashCode() ?: 0)) + (dialogUuid?.hashCode() ?: 0)) + forMe.hashCode()) + read.hashCode()) + readByMe.hashCode()) + readByReceiver.hashCode()) + serviceObject.hashCode()) + syncStatus.hashCode()
    }

    override fun toString(): String {
        var s = "DocMessage{"
        s += "id=$id"
        s += ",sender=$sender"
        s += ",receiver=$receiver"
        s += ",date=$date"
        s += ",type=$type"
        s += ",message=$message"
        s += ",files=$files"
        s += ",uuid=$uuid"
        s += ",dialogUuid=$dialogUuid"
        s += ",forMe=$forMe"
        s += ",read=$read"
        s += ",readByMe=$readByMe"
        s += ",readByReceiver=$readByReceiver"
        s += ",serviceObject=$serviceObject"
        s += ",syncStatus=$syncStatus"
        return "$s}"
    }
}
