package ru.gardetra.sbis.attachments.models.id

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор, вложения и/или редакции вложения.
 * Для идентификации присутствующие поля идентификаторов
 * конкретного местоположения вложения/редакции.
 */
@Parcelize
data class AttachmentId @JvmOverloads constructor(
    val localId: Long,
    val localRedactionId: Long? = null,
    val diskUuid: UUID? = null,
    val diskRedactionUuid: UUID? = null,
    val appliedId: String? = null,
    val appliedRedactionId: String? = null,
    val diskObjectId: String? = null,
    val objectId: String? = null,
    // По умолчанию составляется из облачных идентификаторов
    val diskId: String? = composeDiskKey(diskUuid, diskRedactionUuid)
) : Parcelable, Serializable {

    /**
     * Конструктор, инициализирующий облачные идентификаторы.
     * */
    @JvmOverloads
    constructor(
        diskUuid: UUID,
        diskRedactionUuid: UUID? = null,
    ) : this(0, 0, diskUuid = diskUuid, diskRedactionUuid = diskRedactionUuid)
}

/**
 * Идентификатор вложения из полей записи контроллера: локальные id, дисковые uuid, облачные id и
 * ключ на диске (если его нет - составляется из дисковых uuid).
 */
fun AttachmentId(
    id: Long,
    redId: Long,
    attachId: UUID?,
    redactionId: UUID?,
    cloudAttachId: String?,
    cloudRedactionId: String?,
    diskObjectId: String?,
    cloudObjectId: String?,
    sbisDiskId: String?
): AttachmentId = AttachmentId(
    localId = id, localRedactionId = redId, diskUuid = attachId, diskRedactionUuid = redactionId,
    appliedId = cloudAttachId, appliedRedactionId = cloudRedactionId, diskObjectId = diskObjectId,
    objectId = cloudObjectId, diskId = sbisDiskId ?: composeDiskKey(attachId, redactionId)
)
