package ru.gardetra.sbis.attachments.models.id

import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Неизвестный локальный идентификатор вложения.
 */
const val UNKNOWN_LOCAL_ID = 0L

/**
 * Проверяет, рассматривается ли текущий [AttachmentId] как равный [otherId] по облачным id.
 *
 * @param otherId объект для проверки эквивалентности.
 */
infix fun AttachmentId.equalsByCloudIds(otherId: AttachmentId): Boolean = diskUuid == otherId.diskUuid
        && diskRedactionUuid == otherId.diskRedactionUuid

/**
 * Проверяет, рассматривается ли текущий [AttachmentId] как равный [otherId] по локальным id.
 *
 * @param otherId объект для проверки эквивалентности.
 */
infix fun AttachmentId.equalsByLocalIds(otherId: AttachmentId): Boolean = localId == otherId.localId
        && localRedactionId == otherId.localRedactionId

/**
 * Получает идентификатор диска вложения.
 * Если он отсутствует, кидает [IllegalStateException].
 *
 * @return идентификатор диска вложения.
 */
fun AttachmentId.requireDiskUuid(): UUID {
    return checkNotNull(diskUuid) { "Attachment disk uuid must be not null" }
}

/**
 * Составляет дисковый id из его частей.
 *
 * @param uuid идентификатор
 * @param redactionUuid идентификатор редакции
 *
 * @return дисковый id.
 */
internal fun composeDiskKey(uuid: UUID?, redactionUuid: UUID?) = when {
    // The key is both UUIDs joined by an underscore, "<uuid>_<redactionUuid>", so an edition key
    // never equals the plain key of its attachment.
    uuid != null && redactionUuid != null -> "${uuid}_${redactionUuid}"
    // A redaction UUID without a disk UUID reaches the else branch, so the key is null.
    uuid != null -> uuid.toString()
    else -> null
}

/**
 * Получает дисковый идентификатор вложения.
 *
 * В случае, если он отсутствует, сообщает об ошибке через [safeThrow] и возвращает пустую строку.
 *
 * @return идентификатор вложения на диске
 */
fun AttachmentId.safeRequireDiskId(): String {
    // diskId is null when passed as null explicitly, or when its default was composed without a
    // disk UUID.
    return diskId ?: run {
        safeThrow(IllegalStateException("Disk id must be not null"))
        ""
    }
}
