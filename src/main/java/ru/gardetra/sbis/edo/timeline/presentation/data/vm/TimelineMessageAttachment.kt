/*
 * Wraps a CommunicatorFileInfo so that it can be shown as a MessageAttachment. The id, type,
 * flags, sign count and preview data are computed once, when the object is built. The file name,
 * title, local URI and size are read again from the wrapped info on every access. The flags come
 * from a chain of private extension checks on rights, encryption, signature state and sync state.
 * Equality is based on the exposed values, not on the wrapped instance.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import java.util.EnumSet
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.communicator.generated.CommunicatorFileInfo
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

class TimelineMessageAttachment(
    private val attachment: CommunicatorFileInfo
) : MessageAttachment {

    override val id: AttachmentId = createAttachmentId(attachment)
    /**
     * A null or false isFolder falls through to detection by extension. fileName is a getter over
     * the wrapped info, so it already has a value during initialization.
     */
    override val type: FileUtil.FileType =
        if (attachment.isFolder == true) FileUtil.FileType.FOLDER else FileUtil.detectFileType(fileName)
    override val flags: Set<AttachmentFlag> = computeFlags(attachment)
    /**
     * A missing count becomes 0. The preview sizes below and size follow the same rule.
     */
    override val foreignSignsCount: Int = attachment.foreignSignsCount ?: 0
    override val fileName: String get() = attachment.fileName
    override val name: String get() = attachment.title
    override val localUri: String? get() = attachment.toLocalUri()
    override val size: Long get() = attachment.size ?: 0
    override val previewUris: Map<Int, String> = attachment.previewUrls
    override val previewWidth: Int = attachment.imageWidth ?: 0
    override val previewHeight: Int = attachment.imageHeight ?: 0

    /**
     * The EnumSet keeps the flags in enum order. The only call passes no ignoredFlags, so
     * removeAll removes nothing there.
     */
    private fun computeFlags(fileInfo: CommunicatorFileInfo, ignoredFlags: Set<AttachmentFlag> = emptySet()): Set<AttachmentFlag> {
        return EnumSet.noneOf(AttachmentFlag::class.java).apply {
            if (fileInfo.isAccessDenied()) add(AttachmentFlag.ACCESS_DENIED)
            if (fileInfo.isMalware == true) add(AttachmentFlag.MALWARE)
            if (fileInfo.isEncrypted()) add(AttachmentFlag.ENCRYPTED)
            if (fileInfo.isSignedByOthers()) add(AttachmentFlag.SIGNED_BY_OTHERS)
            if (fileInfo.isSignedByMe()) add(AttachmentFlag.SIGNED_BY_ME)
            if (fileInfo.isSignedPreviousRedaction()) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
            // The sync state is tested for exact equality, so every other value leaves DELETED
            // unset.
            if (fileInfo.syncState == SYNC_STATE_LOCALLY_DELETED) add(AttachmentFlag.DELETED)
            removeAll(ignoredFlags)
        }
    }

    /**
     * A key that is absent or null makes rights[...] == true false. Access is therefore denied
     * when neither CAN_READ nor MAX is explicitly true.
     */
    private fun CommunicatorFileInfo.isAccessDenied(): Boolean = !canRead() && !hasMaxRights()

    private fun CommunicatorFileInfo.canRead(): Boolean = rights[RightsType.CAN_READ] == true

    private fun CommunicatorFileInfo.hasMaxRights(): Boolean = rights[RightsType.MAX] == true

    /**
     * Every value except NOT_ENCRYPTED and CAN_ENCRYPT counts as encrypted.
     */
    private fun CommunicatorFileInfo.isEncrypted(): Boolean = encrypted.let {
        it != EncryptedType.NOT_ENCRYPTED && it != EncryptedType.CAN_ENCRYPT
    }

    /**
     * BOTH_SIGNS satisfies this check and isSignedByOthers, so it sets both flags.
     */
    private fun CommunicatorFileInfo.isSignedByMe(): Boolean = signState == SignStateEnum.MY_SIGN ||
            signState == SignStateEnum.BOTH_SIGNS

    private fun CommunicatorFileInfo.isSignedByOthers(): Boolean = signState == SignStateEnum.FOREIGN_SIGN ||
            signState == SignStateEnum.BOTH_SIGNS

    private fun CommunicatorFileInfo.isSignedPreviousRedaction(): Boolean = signState ==
            SignStateEnum.PREVIOUS_REDACTION_SIGN

    private fun CommunicatorFileInfo.toLocalUri(): String? = localUrl
        ?.takeIf(String::isNotEmpty)
        ?.let {
            if (!it.contains("content://", true)) {
                "file://" + it
            } else {
                it
            }
        }

    private fun createAttachmentId(fileInfo: CommunicatorFileInfo): AttachmentId = AttachmentId(
        id = fileInfo.id,
        redId = fileInfo.redId,
        attachId = fileInfo.attachId,
        redactionId = fileInfo.redactionId,
        cloudAttachId = fileInfo.cloudAttachId,
        cloudRedactionId = fileInfo.cloudRedactionId,
        diskObjectId = fileInfo.diskObjectId,
        cloudObjectId = fileInfo.cloudObjectId,
        sbisDiskId = fileInfo.sbisDiskId
    )

    /**
     * Two wrappers around different info objects are equal when all eleven exposed values match.
     * Getter-backed values are read again at comparison time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimelineMessageAttachment

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (fileName != other.fileName) return false
        if (flags != other.flags) return false
        if (foreignSignsCount != other.foreignSignsCount) return false
        if (localUri != other.localUri) return false
        if (previewUris != other.previewUris) return false
        if (size != other.size) return false
        if (previewWidth != other.previewWidth) return false
        if (previewHeight != other.previewHeight) return false

        return true
    }

    /**
     * The hash is built from the same eleven values as equals, which keeps the two consistent. The
     * Int fields are added directly, and a null localUri contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + foreignSignsCount
        result = 31 * result + (localUri?.hashCode() ?: 0)
        result = 31 * result + previewUris.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + previewWidth
        result = 31 * result + previewHeight
        return result
    }

    private companion object {
        /** Состояние синхронизации, при котором вложение помечается удалённым. */
        const val SYNC_STATE_LOCALLY_DELETED = 512
    }
}
