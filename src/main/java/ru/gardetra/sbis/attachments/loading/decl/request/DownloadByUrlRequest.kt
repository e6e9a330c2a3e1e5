package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Класс, содержащий информацию для запроса на скачивание документа по ссылке, где
 *
 * @property url содержит информацию для скачивания файла.
 * @property fileName название файла, которое будет отображаться после скачивания.
 */
@Parcelize
data class DownloadByUrlRequest(
    val url: String,
    val fileName: String,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
): DownloadRequest()
