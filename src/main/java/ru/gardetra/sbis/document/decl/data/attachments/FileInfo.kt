package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Класс, представляющий информацию о вложении.
 *
 * @property guid уникальный идентификатор.
 * @property id идентификатор файла в базе данных.
 * @property redId идентификатор редакации в базе данных.
 * @property attachOrder порядок.
 * @property attachId идентификатор вложения.
 * @property redactionId идентификатор редакции.
 * @property sbisDiskId идентификатор файла на сервере.
 * @property inSS признак хранения файла на диске.
 * @property diskObjectId идентификатор объекта на диске.
 * @property catalogId идентификатор директории.
 * @property cloudObjectId идентификатор файлы в облачном сервисе.
 * @property cloudObjectName имя файла в облачном сервисе.
 * @property cloudEventId идентификатор события загрузки файла в облачный сервис.
 * @property cloudAttachId идентификатор связи файла с объектом-хозяином.
 * @property cloudRedactionId идетнификатор редакции для документов в облачных сервисах.
 * @property fileName имя файла. Например, document.docx.
 * @property title название файла. Например, document.
 * @property size размер файла.
 * @property isFolder признак каталога. Если true, файл является папкой.
 * @property folder уникальный идентификатор папки.
 * @property creationDate дата создания.
 * @property modifyDate дата изменения.
 * @property fileHash хэш файла
 * @property rights список прав для файлового хранилища
 * @property docType тип документа
 * @property docSubType подтип документа
 * @property formatVersion версия формата
 * @property formatSubversion подверсия формата
 * @property redactionsCount количество истории изменения документа
 * @property encryptedType признак зашифрованности документа
 * @property imageWidth ширина изображения
 * @property imageHeight высота иозбражения
 * @property signsCount количество своих подписей
 * @property foreignSignsCount количество чужих подписей
 * @property signState состояние подписей
 * @property localUrl ссылка на локальный файл
 * @property viewUrl ссылка ресурса на предпросмотр документа
 * @property previewUrl ссылка на предпросмотр документа
 * @property previewUrls url-адреса превью файла разных размеров
 * @property dummyFileUrls url-адреса заглушки файла
 * @property relativeUrl относительная ссылка на ресурс просмотра документа в Web-интерфейсе
 * @property profileId идентефикатор профиля
 * @property syncState признак синхрнизации файла
 * @property version версия
 * @property necessary признак обязательности файла для отображения в рамках документа
 * @property required признак обязательности загрузки файла
 * @property dummyRequired признак обязательности загрузки файла заглушки
 * @property isMalware признак вредоносности файла
 * @property isLink признак ссылки
 * @property isFormalized признак формализованности формата файла
 * @property isOffice признак типа файла
 * @property isUploading признак загрузки файла
 * @property isAttached признак прикрепленности файла
 * @property isLocalAttached признак прикрепленности локального файла
 * @property charSet кодировка файла
 * @property quality класс качества изображения для сканера
 * @property recipientsInfo информация об отправителе/адресате
 * @property serviceDocument признак сервисного документа
 * @property number номер документа
 * @property flags флаги
 * @property responsibleInfo состояние обработки документа у ответственного
 * @property fromSyncMethod способ передачи файла с момента последней синхронизации
 * @property diskFileId идентификатор файла на диске
 * @property actions флаг возможных действий
 * @property isHidden признак скрытого файла
 * @property isMobilePrintForm признак мобильной печатной формы
 * @property docNum номер документа
 * @property attachType тип вложения
 * @property downloadUrl ссылка на файл для скачивания
 */
@Parcelize
data class FileInfo(
    val guid: UUID,
    val id: Long,
    val redId: Long,
    val attachOrder: Long,
    val attachId: UUID?,
    val redactionId: UUID?,
    val sbisDiskId: String?,
    val inSS: Short,
    val diskObjectId: String?,
    val catalogId: UUID?,
    val cloudObjectId: String?,
    val cloudObjectName: String?,
    val cloudEventId: Long,
    val cloudAttachId: String?,
    val cloudRedactionId: String?,
    val fileName: String,
    val title: String,
    val size: Long?,
    val isFolder: Boolean,
    val folder: UUID?,
    val creationDate: Date?,
    val modifyDate: Date?,
    val fileHash: String?,
    val rights: Map<FileInfoRightsType, Boolean>,
    val docType: String?,
    val docSubType: String?,
    val formatVersion: String?,
    val formatSubversion: String?,
    val redactionsCount: Int,
    val encryptedType: FileInfoEncryptedType,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val signsCount: Int?,
    val foreignSignsCount: Int?,
    val signState: FileInfoSignState,
    val localUrl: String?,
    val viewUrl: String?,
    val previewUrl: String?,
    val previewUrls: Map<Int, String>,
    val dummyFileUrls: String?,
    val relativeUrl: String?,
    val profileId: String?,
    val syncState: Short,
    val version: Int,
    val necessary: Boolean,
    val required: Boolean,
    val dummyRequired: Boolean,
    val isMalware: Boolean?,
    val isLink: Boolean,
    val isFormalized: Boolean,
    val isOffice: Boolean,
    val isUploading: Boolean,
    val isAttached: Boolean,
    val isLocalAttached: Boolean,
    val charSet: FileInfoCharSet?,
    val quality: Int?,
    val recipientsInfo: FileInfoRecipientsInfo?,
    val serviceDocument: Boolean,
    val number: String?,
    val flags: Map<FileInfoFlagType, Boolean>,
    val responsibleInfo: FileInfoResponsibleInfo?,
    val fromSyncMethod: FileInfoFromSyncMethod?,
    val diskFileId: String?,
    val actions: Int,
    val isHidden: Boolean?,
    val isMobilePrintForm: Boolean,
    val docNum: String?,
    val attachType: FileInfoAttachType?,
    val downloadUrl: String?,
) : Parcelable
