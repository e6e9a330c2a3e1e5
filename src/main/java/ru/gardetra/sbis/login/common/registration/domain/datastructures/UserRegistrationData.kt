/*
 * Holds one user's registration fields as a Parcelable value; every field has a blank, false,
 * unknown or null default, so it can start empty and be filled in later.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the constructor properties.
 */
@Parcelize
data class UserRegistrationData(
        var surname: String = "",
        var name: String = "",
        var patronymic: String = "",
        var login: String = "",
        var password: String = "",
        var isRegister: Boolean = false,
        var noLoginNeeded: Boolean = false,
        var mobile: String = "",
        var isMobileConfirmed: Boolean = false,
        var pictureLink: String = "",
        val gender: UserGender = UserGender.UNKNOWN,
        val birthday: Date? = null,
        val isPublicBirthday: Boolean? = null,
        var email: String = ""
) : Parcelable
