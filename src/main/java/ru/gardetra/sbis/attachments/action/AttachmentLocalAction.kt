package ru.gardetra.sbis.attachments.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import java.io.File

/**
 * Локальное действие вложения.
 */
@Parcelize
data class AttachmentLocalAction(
	/** Идентификатор вложения, к которому применяется действие. */
	val attachmentId: AttachmentId,

	/** Имя бизнес-логического объекта, к которому принадлежит вложение. */
	val blObjectName: String,

	/** Тип отображения вложения. */
	val presentationType: AttachmentPresentationType,

	/** Тип действия с вложением. */
	val actionType: AttachmentLocalActionType?,

	/** Местоположение загрузки файла при сохранении. */
	val downloadDestination: File? = null
) : AttachmentAction(), Parcelable
