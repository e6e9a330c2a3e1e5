package ru.gardetra.sbis.attachments.details.data

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Подробности вложения для отображения на экране деталей.
 *
 * @see [AttachmentDetailsVMMapper.apply]
 */
internal class AttachmentDetails(
    val attachmentModel: AttachmentModel,
    val signatureListResult: PagedListResult<SignatureVM>?
)
