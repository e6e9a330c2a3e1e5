package ru.gardetra.sbis.attachments.loading.decl.request

import java.io.File

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType

/**
 * Класс, содержащий информацию для запроса на скачивание документа в формате PDF, где
 *
 * @property model модель, содержащая информацию для скачивания файла.
 * @property blObjectName название бизнес-логики объекта, к которому относится прикладываемый документ.
 * @property printSignatureStamp добавлять печатный визуальный образ эл. подписи и размер изображения на документе.
 */
@Parcelize
data class DownloadAsPdfRequest(
    override val model: AttachmentDownloadModel,
    val blObjectName: String,
    /**
     * Включена ли опция печатного визуального образа эл. подписи и размер изображения на документе.
     */
    val printSignatureStamp: Boolean = false,
    override val actionType: AttachmentLocalActionType? = null,
    override val destination: File? = null
) : DownloadEdoRequest()
