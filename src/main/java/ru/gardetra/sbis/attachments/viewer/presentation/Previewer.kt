package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs

/**
 * Контент в виде превью вложения.
 */
class Previewer<A : AttachmentPreviewerArgs>(
    val args: A
) : AttachmentViewerContent()
