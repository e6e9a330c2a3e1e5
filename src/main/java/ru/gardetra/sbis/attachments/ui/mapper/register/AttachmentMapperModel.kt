package ru.gardetra.sbis.attachments.ui.mapper.register

import java.util.UUID

/**
 * Данные вложения, из которых [AttachmentsMapper] строит модель ленты вложений.
 */
interface AttachmentMapperModel {

    /** Адрес локальной копии файла. */
    val uri: String?

    /** Ссылка на превью (может быть шаблоном размера сервиса превью). */
    val previewUrl: String?

    val signedByMe: Boolean

    val isSignedByOthers: Boolean

    val foreignSignsCount: Int

    val isEncrypted: Boolean

    val isAccessDenied: Boolean

    /** Имя файла с расширением. */
    val fileName: String

    fun getLocalId(): Long

    fun getUuid(): UUID

    fun isDiskFolder(): Boolean

    fun isMalware(): Boolean

    fun isUploading(): Boolean
}
