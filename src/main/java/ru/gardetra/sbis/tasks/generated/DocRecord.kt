/*
 * Holds one document record as a set of mutable fields: numeric and uuid identifiers, type,
 * number, description as plain text and JSON, two nullable dates, a short state, marks, files,
 * attachments, header faces and permissions. Every field can be reassigned after construction, and
 * toString prints all fifteen in declaration order.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.Date

import ru.gardetra.sbis.attachments.generated.FileInfo

class DocRecord (
        var id: Long,
        var docType: String,
        var docNum: String,
        var docDescription: String,
        var docDescriptionJson: String,
        var datetime: Date?,
        var state: Short,
        var marks: MarksRecord,
        var uuid: String,
        var change: Date?,
        var files: FileInfoRecordset,
        var attachList: ArrayList<FileInfo>,
        var headerFace: ArrayList<FaceRecord>,
        var permissions: DocPermissionsRecord,
        var cloudDocId: Long) {

    /**
     * Numbers start at 0, strings empty, both dates null, and each nested record or list is newly
     * created, so default instances never share a list.
     */
    constructor() : this(0, "", "", "", "", null, 0.toShort(),
            MarksRecord(), "", null,
            FileInfoRecordset(), ArrayList<FileInfo>(),
            ArrayList<FaceRecord>(),
            DocPermissionsRecord(),
            0)

    override fun toString(): String {
        // Values are appended unquoted, and nested records use their own toString.
        return "DocRecord{" +
                "id=" + id +
                ",docType=" + docType +
                ",docNum=" + docNum +
                ",docDescription=" + docDescription +
                ",docDescriptionJson=" + docDescriptionJson +
                ",datetime=" + datetime +
                ",state=" + state +
                ",marks=" + marks +
                ",uuid=" + uuid +
                ",change=" + change +
                ",files=" + files +
                ",attachList=" + attachList +
                ",headerFace=" + headerFace +
                ",permissions=" + permissions +
                ",cloudDocId=" + cloudDocId +
                "}"
    }
}
