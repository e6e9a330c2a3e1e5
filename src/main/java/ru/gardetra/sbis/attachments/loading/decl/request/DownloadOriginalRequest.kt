package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Модель запроса для скачивания исходного файла.
 *
 * @property relativeUrl Относительный URL назначения.
 */
@Parcelize
data class DownloadOriginalRequest(
    override val model: AttachmentDownloadModel,
    val relativeUrl: String?,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
