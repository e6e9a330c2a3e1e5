package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import java.util.UUID

/** Параметры просмотра Инструкции. */
@Parcelize
data class InstructionParams(
    /** [UUID] вложения на диске. */
    val diskUuid: UUID
) : AttachmentParams() {
    /**
     * Наименование блочного объекта Инструкции.
     */
    @IgnoredOnParcel
    override val blObjectName: String = "FileSD"

    /**
     * Not written to the parcel. The initializer runs again on restore, so this always matches
     * diskUuid.
     */
    @IgnoredOnParcel
    override val attachmentId: AttachmentId = AttachmentId(diskUuid)
}
