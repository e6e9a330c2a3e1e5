/*
 * Extends the attachment click listener with a passage-level callback. That callback receives the
 * tapped file together with the full attachment list it belongs to.
 */
package ru.gardetra.sbis.edo.timeline.presentation.clicks

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener

internal interface TimelineAttachmentClickHandler : AttachmentClickListener {

    fun onPassageAttachmentClick(attachment: FileInfo, attachments: List<FileInfo>)

}
