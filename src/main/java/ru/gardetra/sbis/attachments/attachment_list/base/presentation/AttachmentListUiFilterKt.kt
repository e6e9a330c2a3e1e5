/*
 * Declares the default DocumentParams instance that AttachmentListUiFilter starts with; JvmName
 * fixes the file's Java class name.
 */
@file:JvmName("AttachmentListUiFilterKt")

package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Built once and shared, so identity checks against it work.
 */
internal val defaultDocumentParams = run {
    val objectId = UUIDUtils.NIL_UUID
    val cloud = CloudObject("")
    DocumentParams("", objectId, cloud)
}
