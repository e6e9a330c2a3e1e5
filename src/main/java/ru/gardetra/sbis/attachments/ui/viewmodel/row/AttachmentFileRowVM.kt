package ru.gardetra.sbis.attachments.ui.viewmodel.row

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Морель представления вложения в виде строки с иконкой.
 */
class AttachmentFileRowVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM,
    val desc: CharSequence,
    val attributes: CharSequence,
) : AttachmentRowVM(viewType, model, title, previewVM)
