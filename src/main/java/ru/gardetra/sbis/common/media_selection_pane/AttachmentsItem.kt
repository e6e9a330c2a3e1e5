package ru.gardetra.sbis.common.media_selection_pane

import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel

/**
 * Вложения.
 */
class AttachmentsItem(val attachments: List<CheckableAttachmentRegisterModel>) : MediaPaneItem()
