package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Вью модель вложения, которое еще не выгружено на Диск.
 *
 * @property model модель данных вложения
 * @property title наименование вложения
 * @property previewVM вью модель превью вложения
 * @property state вью модель состояния загрузки
 */
class AttachmentUploadVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM,
    override val state: AttachmentLoadState
) : AttachmentVM(viewType, model, title, previewVM), AttachmentLoadStateVM
