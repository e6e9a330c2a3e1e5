package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Субъект доступа к файлу: сотрудник или подразделение
 */
@Parcelize
class AccessSubject(
    var uuid: UUID = UUID(0, 0), // идентификатор
    var type: AccessSubjectType = AccessSubjectType.PERSON, // тип
    var name: String = "", // имя
    var department: String? = null, // подразделение
    var personPhotoId: String? = null // фото сотрудника
) : Parcelable {

    override fun toString(): String = "AccessSubject{uuid=$uuid,type=$type,name=$name,department=$department,personPhotoId=$personPhotoId}"
}
