package ru.gardetra.sbis.attachments.decl.attachment_list.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Параметры папки вложений в Catalog.
 *
 * @property blObjectName уникальное имя бизнес логики
 * @property id идентификатор документа в облаке, в указанной бизнес логике
 * @property cloudDataSource данные для загрузки файла в облако
 * @property name имя родительского документа
 * @property regulationId идентификатор правила записи для каталога в контроллере изменяемых вложений Catalog
 */
@Parcelize
data class DocumentParams @JvmOverloads constructor(
    override val blObjectName: String,
    val id: UUID,
    val cloudDataSource: CloudDataSource?,
    override val name: String? = null,
    val regulationId: UUID? = null
) : CatalogParams()
