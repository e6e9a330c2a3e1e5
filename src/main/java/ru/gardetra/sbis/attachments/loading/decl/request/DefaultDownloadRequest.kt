package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Класс, содержащий информацию для запроса на скачивание документа, где
 *
 * @property model модель, содержащая информацию для скачивания файла.
 * @property blObjectName название бизнес-логики объекта, к которому относится прикладываемый документ.
 */
@Parcelize
data class DefaultDownloadRequest(
    override val model: AttachmentDownloadModel,
    val blObjectName: String,
    /**
     * Относительный путь, используемый для скачивания файла.
     */
    val relativeUrl: String?,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
