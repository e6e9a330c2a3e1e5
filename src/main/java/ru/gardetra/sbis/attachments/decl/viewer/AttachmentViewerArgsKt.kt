/*
 * Holds the default actions the attachment viewer allows. JvmName fixes the Java facade class, so
 * Java callers reach the set through AttachmentViewerArgsKt.
 */
@file:JvmName("AttachmentViewerArgsKt")

package ru.gardetra.sbis.attachments.decl.viewer

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/** Действия, которые могут быть применены к вложению по умолчанию в просмотрщике вложения. */
val defaultViewerAllowedActions: EnumSet<AttachmentActionType> by lazy {
    // Built once, on first access, and then shared: every reader gets the same mutable EnumSet
    // instance.
    EnumSet.of(
        AttachmentActionType.VIEW_DETAILS,
        AttachmentActionType.VIEW_REDACTIONS,
        AttachmentActionType.VIEW_ACCESS_RIGHTS,
        AttachmentActionType.OPEN,
        AttachmentActionType.DISCUSS,
        AttachmentActionType.SIGN,
        AttachmentActionType.SHARE,
        AttachmentActionType.VIEW_LINK,
        AttachmentActionType.DOWNLOAD,
        AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP
    )
}
