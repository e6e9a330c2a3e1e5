/*
 * Pairs a preview source with the Fresco image request built from it.
 */
package ru.gardetra.sbis.attachments.ui.preview

import com.facebook.imagepipeline.request.ImageRequest

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource

data class AttachmentPreviewRequest(
    val source: AttachmentPreviewSource,
    val request: ImageRequest,
)
