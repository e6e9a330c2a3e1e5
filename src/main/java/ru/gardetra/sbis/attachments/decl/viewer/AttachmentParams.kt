package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/** Параметры просмотра файла. */
sealed class AttachmentParams : Parcelable {

    /** Id файла. */
    abstract val attachmentId: AttachmentId

    /** Наименование блочного объекта вложения. */
    abstract val blObjectName: String
}
