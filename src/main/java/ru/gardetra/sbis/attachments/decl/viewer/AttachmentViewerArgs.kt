package ru.gardetra.sbis.attachments.decl.viewer

import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы для просмотра вложения.
 */
interface AttachmentViewerArgs<out T : AttachmentParams> : ViewerArgs {

    /** Параметры вложения. */
    val attachmentParams: T

    /** Работает ли заголовок в read_only моде. */
    val isImmutableTitle: Boolean

    /** Ссылка для получения уменьшенной копии картинки для предпросмотра. */
    val previewUri: String?

    /** Ссылка для получения уменьшенной копии картинки для плейсхолдера. */
    val thumbnailPreviewUri: String?

    /** Действия, которые может выполнять пользователь над файлом. */
    val allowedActions: EnumSet<AttachmentActionType>

    /** Список дополнительных действий над файлом. */
    val detailsAppliedActions: List<AttachmentDetailsAppliedAction>
        get() = emptyList()

    /**
     * The id comes only from the attachment id. Two argument objects for the same attachment share
     * an id even if their title or actions differ.
     */
    override val id: String
        get() = attachmentParams.attachmentId.toString()
}
