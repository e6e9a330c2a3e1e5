package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Право доступа субъекта к файлу
 */
@Parcelize
class AccessRight(
    var attachId: Long = 0, // локальный идентификатор вложения
    var subject: AccessSubject = AccessSubject(), // субъект
    var type: AccessRightType = AccessRightType.READ, // уровень доступа
    var expireDate: Date? = null // срок действия
) : Parcelable {

    override fun toString(): String = "AccessRight{attachId=$attachId,subject=$subject,type=$type,expireDate=$expireDate}"
}
