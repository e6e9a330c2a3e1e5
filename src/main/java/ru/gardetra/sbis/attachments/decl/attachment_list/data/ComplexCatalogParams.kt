package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

/**
 * Класс, содержащий информацию для отображения составного каталога (разные объекты БД).
 *
 * @property blObjectName Наименование объекта БД, для которого открывается каталог вложений.
 * @property name Бизнес-наименование объекта БД, для которого открывается каталог вложений.
 */
@Parcelize
data class ComplexCatalogParams(
    override val blObjectName: String,
    override val name: String? = null
) : CatalogParams()
