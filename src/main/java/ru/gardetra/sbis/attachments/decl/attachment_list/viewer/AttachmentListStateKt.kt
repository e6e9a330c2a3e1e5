package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Признак того, что список аттачей пустые.
 */
val AttachmentListState.isEmpty: Boolean
    get() = attachmentsCount <= 0

/** @SelfDocumented */
val AttachmentListState.isNotEmpty: Boolean
    get() = !isEmpty
