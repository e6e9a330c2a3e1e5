package ru.gardetra.sbis.attachments.decl.viewer

import java.util.EnumSet
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Данные для просмотра.
 *
 * @property attachmentParams параметры для просмотра.
 * @property title заголовок.
 * @property allowedActions разрешённые действия.
 * @property previewUri ссылка на превью.
 * @property thumbnailPreviewUri ссылка на миниатюру превью.
 * @property isImmutableTitle запрет на изменение заголовка.
 * @property detailsAppliedActions применяемые действия с деталями вложения.
 */
@Parcelize
data class RegularAttachmentViewerArgs @JvmOverloads constructor(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String? = null,
    override val allowedActions: EnumSet<AttachmentActionType> = defaultViewerAllowedActions,
    override val previewUri: String? = null,
    override val thumbnailPreviewUri: String? = null,
    override val isImmutableTitle: Boolean = false,
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction> = listOf()
): AttachmentViewerArgs<RegularAttachmentParams>
