package ru.gardetra.sbis.disk.decl.attach.helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры вложений для экрана выбора фото и видео
 *
 * @property addedAttachments вложения, которые будут уже добавлены для экрана выбора фото и видео
 * @property maxAttachFiles   максимальное количество прикрепляемых файлов
 */
@Parcelize
data class MediaAttachmentsParams @JvmOverloads constructor(
    val addedAttachments: List<AddedAttachmentId> = emptyList(),
    val maxAttachFiles: Int = Int.MAX_VALUE
) : Parcelable {

    /**
     * Both lists are rebuilt on every read and keep the order of addedAttachments. An empty input
     * gives empty lists.
     */
    val listDiskIds: List<AddedAttachmentId.DiskId>
        get() = addedAttachments
            .mapNotNull{ it as? AddedAttachmentId.DiskId }
    val listUri: List<AddedAttachmentId.UriId>
        get() = addedAttachments
            .mapNotNull{ it as? AddedAttachmentId.UriId }
}
