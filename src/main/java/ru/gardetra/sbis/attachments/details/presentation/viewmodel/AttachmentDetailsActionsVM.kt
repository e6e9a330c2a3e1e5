package ru.gardetra.sbis.attachments.details.presentation.viewmodel

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem

/**
 * Модель набора действий для вложения.
 *
 * @property attachmentModel Модель вложения, для которого предназначены действия.
 * @property actionsVMs Список действий.
 *
 * @param viewType Тип вью.
 */
internal class AttachmentDetailsActionsVM(
    viewType: Int,
    val attachmentModel: AttachmentModel,
    val actionsVMs: List<AttachmentActionVM>
) : UiListItem(AttachmentDetailsActionsVM::class.java.canonicalName, viewType) {

    /**
     * Equality checks the attachment name and the action list only. Other attachment fields do not
     * make two items differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentDetailsActionsVM

        if (attachmentModel.name != other.attachmentModel.name) return false
        if (actionsVMs != other.actionsVMs) return false

        return true
    }

    /**
     * Hashes the action list alone. This stays consistent with equals, since equal items always
     * have equal lists.
     */
    override fun hashCode(): Int = actionsVMs.hashCode()
}
