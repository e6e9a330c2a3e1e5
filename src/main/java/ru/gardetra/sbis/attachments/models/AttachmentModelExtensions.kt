package ru.gardetra.sbis.attachments.models

import ru.gardetra.sbis.attachments.models.property.AttachmentFileNameModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentLocalUriModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.common.util.FileUtil

private fun AttachmentModel.hasFlag(flag: AttachmentFlag) = this is AttachmentFlagsModel && hasFlag(flag)

/** Папка. */
val AttachmentModel.isFolder: Boolean get() = type == FileUtil.FileType.FOLDER

/** Зашифровано. */
val AttachmentModel.isEncrypted: Boolean get() = hasFlag(AttachmentFlag.ENCRYPTED)

/** Не зашифровано. */
val AttachmentModel.isNotEncrypted: Boolean get() = !isEncrypted

/** Вредоносный файл. */
val AttachmentModel.isMalware: Boolean get() = hasFlag(AttachmentFlag.MALWARE)

/** Нет доступа. */
val AttachmentModel.isAccessDenied: Boolean get() = hasFlag(AttachmentFlag.ACCESS_DENIED)

/** Имя файла с расширением, если модель его знает, иначе отображаемое имя. */
fun AttachmentModel.fileName(): String = (this as? AttachmentFileNameModel)?.fileName ?: name

/** @see AttachmentModel.fileName */
@JvmName("fileNameOf")
fun fileName(model: AttachmentModel): String = model.fileName()

/** Превью по размеру. */
fun AttachmentModel.previewUris(): Map<Int, String>? = (this as? AttachmentEdoFileModel)?.previewUris

/** @see AttachmentModel.previewUris */
@JvmName("previewUrisOf")
fun previewUris(model: AttachmentModel): Map<Int, String>? = model.previewUris()

/** Превью одним адресом: заглушки - её превью, иначе локальная копия, если её тип показывает превью. */
fun AttachmentModel.previewUri(): String? = when (this) {
    is AttachmentStubRequiredModel -> previewUrl
    is AttachmentLocalUriModel -> localUri?.let { validateLocalUriAsPreviewUri(type, it) }
    else -> null
}

/** Картинка, которую можно показать целиком как превью (исходная картинка файла), иначе пусто. */
fun AttachmentModel.originalPreviewUri(): String =
    (this as? AttachmentEdoFileModel)?.takeIf { type == FileUtil.FileType.IMAGE }?.viewUri.orEmpty()

/** @see AttachmentModel.originalPreviewUri */
@JvmName("originalPreviewUriOf")
fun originalPreviewUri(model: AttachmentModel): String = model.originalPreviewUri()

/** Ссылка на сконвертированное видео. */
val AttachmentModel.convertedVideoUrl: String? get() = (this as? AttachmentEdoVideoModel)?.convertedVideoUrl

/** @see AttachmentModel.convertedVideoUrl */
@JvmName("getConvertedVideoUrlOf")
fun getConvertedVideoUrl(model: AttachmentModel): String? = model.convertedVideoUrl

/** Полная ссылка на исходный файл. */
val AttachmentModel.originalUrl: String? get() = (this as? AttachmentEdoFileModel)?.originalUrl

/** Локальный адрес годится как превью, если тип файла показывает превью. */
fun validateLocalUriAsPreviewUri(type: FileUtil.FileType, uri: String): String? = uri.takeIf { type.isPreviewType() }
