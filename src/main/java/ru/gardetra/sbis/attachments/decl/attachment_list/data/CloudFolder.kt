package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

/**
 * Папка в документе из облака, вложения которой нужно отобразить.
 *
 * @property id Идентификатор папки.
 */
@Parcelize
data class CloudFolder(
    override val id: String
) : CloudDataSource()
