/*
 * Accepts an attachment only if its model type is listed in
 * DocumentContract.ViewModel.attachmentTypesForRecognition.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.wrhdoc.presentation.detail.contract.DocumentContract

/**
 * Класс для определения возможности распознавания по типу вложения
 */
internal object RecognizableAttachmentFilter : (AttachmentVM) -> Boolean {
    /**
     * The check uses the collection's contains, so equality of the type values decides the match.
     */
    override fun invoke(attachment: AttachmentVM): Boolean =
        DocumentContract.ViewModel.attachmentTypesForRecognition.contains(attachment.model.type)
}
