/*
 * Pairs an attachment UUID with a file-info id string, and compares and hashes by both values.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

class AttachmentModel(
    var attachmentId: UUID,
    var fileInfoId: String
) {

    override fun equals(other: Any?): Boolean =
        other is AttachmentModel &&
            attachmentId == other.attachmentId &&
            fileInfoId == other.fileInfoId

    /**
     * Starts at 17 and folds in each field times 31, so equal models share a hash. Both fields are
     * var, so changing one while the model is a key in a hash map or set strands the entry.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + attachmentId.hashCode()
        result = result * 31 + fileInfoId.hashCode()
        return result
    }

    override fun toString(): String = "AttachmentModel{" +
        "attachmentId=${attachmentId}" +
        ",fileInfoId=${fileInfoId}" +
        "}"
}
