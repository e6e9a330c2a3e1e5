package ru.gardetra.sbis.attachments.ui.viewmodel.base

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Вью модель вложения.
 *
 * @property model модель данных вложения
 * @property title наименование вложения
 * @property previewVM вью модель превью вложения
 */
open class AttachmentVM(
    viewType: Int,
    open val model: AttachmentModel,
    val title: CharSequence,
    val previewVM: AttachmentPreviewVM
) : UiListItem(model.id.localId.toString(), viewType) {

    /**
     * Equality depends on model alone. Title, previewVM and viewType are ignored, so items with
     * equal models compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentVM

        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }
}
