package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Вью модель заглушки вложения, в которой ключевая информация до сих пор неизвестна, но уже можно скачать.
 *
 * @property model модель данных вложения
 * @property title наименование вложения
 * @property previewVM вью модель превью вложения
 * @property state вью модель состояния загрузки
 */
class AttachmentStubRequiredUploadVM(
    viewType: Int,
    model: AttachmentModel,
    title: CharSequence,
    previewVM: AttachmentPreviewVM,
    override val state: AttachmentLoadState
) : AttachmentStubRequiredVM(viewType, model, title, previewVM), AttachmentLoadStateVM
