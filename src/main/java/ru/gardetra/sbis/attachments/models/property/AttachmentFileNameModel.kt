package ru.gardetra.sbis.attachments.models.property

/**
 * Имя файла.
 */
interface AttachmentFileNameModel {

    /** Имя файла с расширением. */
    val fileName: String
}

/** Расширение файла без точки; пусто, если его нет. */
val AttachmentFileNameModel.extension: String
    @JvmName("extensionOf") get() = fileName.substringAfterLast('.', "")

/** Расширение файла без точки; пусто, если его нет. */
fun AttachmentFileNameModel.getExtension(): String = extension
