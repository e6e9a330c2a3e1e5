package ru.gardetra.sbis.attachments.ui.viewmodel.row

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Модель строки папки в списке вложений.
 */
class AttachmentFolderRowVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM
) : AttachmentRowVM(viewType, model, title, previewVM)
