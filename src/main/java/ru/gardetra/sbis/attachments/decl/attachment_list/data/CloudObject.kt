package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

/**
 * Документ из облака, вложения которого нужно отобразить.
 *
 * @property id Идентификатор документа.
 */
@Parcelize
data class CloudObject(
    override val id: String
) : CloudDataSource()
