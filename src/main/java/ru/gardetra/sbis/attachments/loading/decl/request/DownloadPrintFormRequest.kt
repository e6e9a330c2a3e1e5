package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Модель запроса для скачивания печатной формы документа.
 *
 * @param blObjectName Имя объекта базы данных.
 * @param docSubType Подтип документа.
 * @param documentId Идентификатор скачиваемого документа.
 * @param attachmentId Идентификатор скачиваемого вложения.
 * @param fileName Имя создаваемого файла.
 */
@Parcelize
data class DownloadPrintFormRequest(
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null,
    val blObjectName: String,
    val docSubType: String,
    val documentId: String,
    val attachmentId: AttachmentId,
    val fileName: String
) : DownloadRequest()
