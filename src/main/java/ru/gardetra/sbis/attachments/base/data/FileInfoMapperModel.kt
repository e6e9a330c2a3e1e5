/*
 * Adapts a FileInfo to AttachmentMapperModel for the mapper register. The uri, preview, signature,
 * encryption and access values are computed once, at construction. The name, id, folder, malware
 * and uploading values are read from data on each call.
 */
package ru.gardetra.sbis.attachments.base.data

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.foreignSignsCountCrutch
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.isAccessDenied
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.decl.isSignedByOthers
import ru.gardetra.sbis.attachments.decl.sortedPreviewUrls
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel

/** Модель данных для регистра мапперов [AttachmentView]. */
data class FileInfoMapperModel(val data: FileInfo) : AttachmentMapperModel {

    override val uri: String? = data.canonicalLocalUri

    /**
     * The value of the first entry in the sorted preview URL map, or null when there are no
     * previews.
     */
    override val previewUrl: String? = data.sortedPreviewUrls().firstEntry()?.value

    override val signedByMe = data.isSignedByMe()

    override val isSignedByOthers = data.isSignedByOthers()

    override val foreignSignsCount = data.foreignSignsCountCrutch

    override val isEncrypted = data.isEncrypted

    override val isAccessDenied = data.isAccessDenied()

    override val fileName: String
        get() = data.fileName

    override fun getLocalId() = data.id

    /**
     * attachId is asserted non-null, so a FileInfo without one throws a NullPointerException here.
     */
    override fun getUuid(): UUID = data.attachId!!

    override fun isDiskFolder() = data.isFolder

    /**
     * A null malware flag counts as false.
     */
    override fun isMalware() = data.isMalware ?: false

    override fun isUploading() = data.isUploading
}
