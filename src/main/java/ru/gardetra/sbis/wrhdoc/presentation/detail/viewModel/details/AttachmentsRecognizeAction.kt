/*
 * Defines an attachment details action that recognizes an attachment and closes screens after a
 * click; it is visible only for image, archive and PDF attachments whose local id is not in
 * sendFns.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract
import kotlinx.parcelize.Parcelize

/**
 * Действие "Распознать вложение" на детальном экране документа.
 */
@Parcelize
class AttachmentsRecognizeAction(override val id: DocumentContract.RecognizerActionId,
                                 private val sendFns: List<Long> = listOf()): AttachmentDetailsAppliedAction {

    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_eyeBlack
    override val iconColorRes: Int = ru.gardetra.sbis.design.R.color.text_color_accent_1
    override val titleRes: Int = R.string.wrhdoc_bottom_sheet_item_parse
    override val isSingleLine = true
    /**
     * Both conditions must hold; e.g. a PDF whose local id is in sendFns is hidden, and with the
     * default empty list only the file type decides.
     */
    override val isVisible: (attachment: AttachmentEdoModel) -> Boolean = {
        it.type.isRecognizableType() && !sendFns.contains(it.id.localId)
    }

    override val closeScreensAfterClick: Boolean = true

    /**
     * Any other file type counts as not recognizable.
     */
    private fun FileType.isRecognizableType() = listOf(FileType.IMAGE, FileType.ARCHIVE, FileType.PDF).contains(this)
}
