package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Модель карточки вложения, которое требуется приложить ("заглушка" обязательного вложения).
 */
open class AttachmentStubRequiredVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM
) : AttachmentVM(viewType, model, title, previewVM)
