package ru.gardetra.sbis.attachments.details.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Аргументы для открытия карточки вложения.
 *
 * @property attachmentId идентификатор вложения
 * @property blObjectName бизнес-логика контроллера документа, к которому относится вложение
 * @property allowedActions действия, доступные для просмотра
 * @property appliedActions действия, доступные после перехода в карточку вложения
 */
@Parcelize
class AttachmentDetailsArgs(
    val attachmentId: AttachmentId,
    val blObjectName: String,
    val allowedActions: Set<AttachmentActionType>,
    val appliedActions: List<AttachmentDetailsAppliedAction>,
) : Parcelable
