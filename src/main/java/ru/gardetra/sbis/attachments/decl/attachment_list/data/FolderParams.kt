package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры вложения.
 *
 * @property blObjectName уникальное имя бизнес логики
 * @property id идентификатор документа в облаке, в указанной бизнес логике
 * @property name имя родительского документа
 * @property parent родительский каталог
 */
@Parcelize
data class FolderParams(
    override val blObjectName: String,
    val id: AttachmentId,
    override val name: String? = null,
    val parent: CatalogParams? = null
) : CatalogParams()
