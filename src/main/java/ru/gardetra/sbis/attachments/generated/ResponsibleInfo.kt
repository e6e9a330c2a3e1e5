/*
 * Carries the person responsible for a file redaction as four optional strings. `Parcelize` makes
 * it `Parcelable`, so it can be put into a `Bundle` or `Intent`.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ответственный за редакцию файла
 */
@Parcelize
class ResponsibleInfo(
    var photoId: String? = null, // фото
    var profileId: String? = null, // профиль
    var name: String? = null, // имя
    var department: String? = null // подразделение
) : Parcelable {

    override fun toString(): String = "ResponsibleInfo{photoId=$photoId,profileId=$profileId,name=$name,department=$department}"
}
