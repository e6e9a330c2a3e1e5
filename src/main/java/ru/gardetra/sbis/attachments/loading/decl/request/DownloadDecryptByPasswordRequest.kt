package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Модель запроса на скачивание документа, защищенного паролем.
 *
 * @property blObjectName Имя объекта базы данных.
 * @property password Пароль.
 */
@Parcelize
data class DownloadDecryptByPasswordRequest(
    override val model: AttachmentDownloadModel,
    val blObjectName: String,
    val password: String,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
