/*
 * Instruction viewer arguments are parcelled from the constructor values: the params, an optional
 * title, an optional button fragment factory, previews and title mutability.
 */
package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import java.util.EnumSet

/** Аргументы для отображения Инструкции в просмотрщике. */
@Parcelize
data class InstructionViewerArgs @JvmOverloads constructor(
    override val attachmentParams: InstructionParams,
    override var title: String? = null,
    val instructionButtonFragmentFactory: InstructionButtonFragmentFactory?,
    override val previewUri: String? = null,
    override val thumbnailPreviewUri: String? = null,
    override val isImmutableTitle: Boolean = false
) : AttachmentViewerArgs<InstructionParams> {

    /**
     * Not parcelled, so it is rebuilt with only OPEN and SHARE on every construction, including
     * after unparcelling. Being outside the constructor, it also plays no part in data class
     * equality.
     */
    @IgnoredOnParcel
    override val allowedActions: EnumSet<AttachmentActionType> = EnumSet.of(
        AttachmentActionType.OPEN,
        AttachmentActionType.SHARE
    )
}
