package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable

/**
 * ФИО сотрудника.
 *
 * @property firstName      имя
 * @property lastName       фамилия
 * @property patronymicName отчество
 * @property fullName       ФИО целиком
 * @property isEmpty        не заполнено ни одной части
 */
interface PersonName : Parcelable {
    val firstName: String
    val lastName: String
    val patronymicName: String
    val fullName: String
    val isEmpty: Boolean
}
