/*
 * Exposes a FileInfo attachment through the AttachmentMapperModel interface, so the attachment
 * mapping code can read it. Each property is derived from the wrapped FileInfo on every access.
 * Signature, encryption and access flags collapse several enum states into single booleans.
 * Reading the uuid requires attachId to be present.
 */
package ru.gardetra.sbis.document.list.item

import java.util.UUID
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoEncryptedType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRightsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoSignState

/**
 * Класс-обертка, позволяющий мапить модель [FileInfo] средствами mapper_register.
 * TODO Превью файла берется первое попавшееся, его размер может быть любым.
 */
@Deprecated("https://docs.example/opendoc.html?guid=880b1156-6e4b-41ee-af9d-bef9caf63378")
internal data class FileInfoToAttachmentMapperModel(val data: FileInfo) : AttachmentMapperModel {

    /**
     * attachId is asserted non-null, so reading the uuid of a FileInfo without it throws a
     * NullPointerException.
     */
    override fun getUuid(): UUID = data.attachId!!

    override fun getLocalId(): Long = data.id
    override val fileName: String
        get() = data.fileName
    override val uri: String?
        get() = data.localUrl?.let { if(!it.startsWith("content://")) "file://$it" else it }
    override val previewUrl: String?
        get() = data.previewUrls.keys.firstOrNull()?.let { data.previewUrls[it] }
    override val isEncrypted: Boolean
        get() = data.encryptedType.let {
            it == FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION || it == FileInfoEncryptedType.CAN_DECRYPT || it == FileInfoEncryptedType.CANNOT_DECRYPT
        }
    override val isSignedByOthers: Boolean
        get() = data.signState.let { it == FileInfoSignState.FOREIGN_SIGN || it == FileInfoSignState.BOTH_SIGNS }
    override val foreignSignsCount: Int
        get() = data.foreignSignsCount ?: 0
    override val signedByMe: Boolean
        get() = data.signState.let { it == FileInfoSignState.MY_SIGN || it == FileInfoSignState.BOTH_SIGNS }
    override val isAccessDenied: Boolean
        get() = data.rights.let {
            val canRead = it[FileInfoRightsType.CAN_READ]
            val max = it[FileInfoRightsType.MAX]
            // An explicit CAN_READ entry wins over MAX. Access is denied unless the chosen value
            // is true, so missing entries for both mean denied.
            return@let if (canRead != null) canRead
            else max
        } != true
    override fun isMalware(): Boolean = data.isMalware ?: false
    override fun isUploading(): Boolean = data.isUploading
    override fun isDiskFolder(): Boolean = data.isFolder
}
