package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Аргументы просмотра папки
 * @property blObjectName имя бизнес-логики
 * @property id идентификатор вложения
 * @property name заголовок файла-папки
 */
@Parcelize
data class FolderPreviewerArgs(
    val blObjectName: String,
    val id: AttachmentId,
    val name: String
): AttachmentPreviewerArgs(), Parcelable
