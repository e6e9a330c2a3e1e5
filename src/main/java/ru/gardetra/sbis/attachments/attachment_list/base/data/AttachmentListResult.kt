/*
 * Groups a listed attachments result, a list of file loading operations and a blObjectName into
 * one data class value.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import ru.gardetra.sbis.attachments.generated.ListResultOfFileInfoMapOfStringString
import ru.gardetra.sbis.diskmobile.generated.FileLoadingOperation

data class AttachmentListResult(
    val attachments: ListResultOfFileInfoMapOfStringString,
    val loadings: List<FileLoadingOperation>,
    val blObjectName: String
)
