package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Получатель, для которого зашифрован файл
 */
@Parcelize
class RecipientFace(
    var id: Long = 0, // идентификатор
    var certificateThumbprint: String = "", // отпечаток сертификата
    var cloudAttachId: String = "", // облачный идентификатор вложения
    var owner: String = "", // владелец
    var ownerPosition: String = "", // должность владельца
    var company: String = "", // организация
    var isMine: Boolean = false, // это текущий пользователь
    var personId: UUID? = null, // персона
    var onServer: Boolean = false, // сертификат на сервере
    var photoId: String? = null, // фото
    var subdivision: String = "" // подразделение
) : Parcelable {

    override fun toString(): String = "RecipientFace{id=$id,certificateThumbprint=$certificateThumbprint,cloudAttachId=$cloudAttachId,owner=$owner,ownerPosition=$ownerPosition,company=$company,isMine=$isMine,personId=$personId,onServer=$onServer,photoId=$photoId,subdivision=$subdivision}"
}
