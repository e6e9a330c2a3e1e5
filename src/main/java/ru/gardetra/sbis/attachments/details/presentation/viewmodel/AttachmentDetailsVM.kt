package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Модель для отображения детальной информации о вложении.
 *
 * @property attachmentModel Модель вложения.
 * @property items Список ui-моделей вью.
 */
internal class AttachmentDetailsVM(
    val attachmentModel: AttachmentModel,
    val items: List<UniversalBindingItem>
) {
    /** Заголовок. */
    var title: String = attachmentModel.name
}
