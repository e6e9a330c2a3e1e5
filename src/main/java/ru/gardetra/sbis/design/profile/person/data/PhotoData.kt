/*
 * Declares a deprecated sealed photo-data type and converts each instance to its profile_decl
 * counterpart. toNewPhotoData matches CompanyData, DepartmentData, GroupData, ImageData and
 * PersonData. DepartmentData maps its persons one by one through toNewPersonData. ImageData passes
 * photoUrl, placeholder and uuid in that order. PersonData delegates to its own converter.
 */
package ru.gardetra.sbis.design.profile.person.data

import android.os.Parcelable

import java.util.UUID

import kotlin.ReplaceWith

import ru.gardetra.sbis.design.profile_decl.person.IPhotoData

/**
 * Объект, содержащий информацию о фотографии.
 *
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.PhotoData")
)
/**
 * Because the class is sealed, the when in toNewPhotoData needs no else branch. Adding a subclass
 * stops it compiling until a mapping is written.
 */
sealed class PhotoData: Parcelable, IPhotoData {

    /**
     * Идентификатор записи, которой принадлежит фотография.
     */
    abstract override val uuid: UUID?

    /**
     * Адрес фотографии. Если адреса нет, будет отображена заглушка.
     */
    abstract override val photoUrl: String?

    fun toNewPhotoData(): ru.gardetra.sbis.design.profile_decl.person.PhotoData = when(this) {
        is CompanyData -> ru.gardetra.sbis.design.profile_decl.person.CompanyData(uuid, photoUrl)
        is DepartmentData -> ru.gardetra.sbis.design.profile_decl.person.DepartmentData(uuid, persons.map { it.toNewPersonData() })
        is GroupData -> ru.gardetra.sbis.design.profile_decl.person.GroupData(uuid, photoUrl)
        is ImageData -> ru.gardetra.sbis.design.profile_decl.person.ImageData(photoUrl, placeholder, uuid)
        is PersonData -> toNewPersonData()
    }
}
