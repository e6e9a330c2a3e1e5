package ru.gardetra.sbis.attachments.loading.decl.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentUploadModel

/**
 * Модель запроса для загрузки файла на сервер.
 *
 * @property model информация для загрузки файла на сервер.
 * @property destinationId идентификатор местоположения, куда следует загружать файл.
 */
@Parcelize
data class UploadRequest(
    val model: AttachmentUploadModel,
    val destinationId: String? = null
) : Parcelable
