/*
 * Builds the default set of allowed attachment actions once, on first access, which
 * newCatalogViewerIntent uses when a caller omits allowedActions.
 */
@file:JvmName("CatalogViewerIntentFactoryKt")

package ru.gardetra.sbis.attachments.decl.attachment_list

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Список действий, доступных пользователю по умолчанию.
 */
val defaultAllowedActions: EnumSet<AttachmentActionType> by lazy {
    // Any AttachmentActionType not listed here is allowed only if the caller passes it explicitly.
    EnumSet.of(
        AttachmentActionType.VIEW_DETAILS,
        AttachmentActionType.DISCUSS,
        AttachmentActionType.VIEW_LINK
    )
}
