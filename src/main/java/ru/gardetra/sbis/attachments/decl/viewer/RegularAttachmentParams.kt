package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры для просмотра.
 *
 * @property blObjectName код интеграционного объекта.
 * @property attachmentId идентификатор.
 * @property catalogParams параметры каталога.
 */
@Parcelize
data class RegularAttachmentParams @JvmOverloads constructor(
    override val blObjectName: String,
    override val attachmentId: AttachmentId,
    val catalogParams: CatalogParams? = null
) : AttachmentParams()
