/*
 * Turns domain user registration data into the generated UserRegistrData or its reduced form,
 * passing arguments by position in constructor order. Both methods share one gender conversion, so
 * a domain UNKNOWN gender becomes null in either output.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserRegistrData
import ru.gardetra.sbis.auth_register.generated.UserRegistrDataMin
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrDataMapper @Inject constructor() {

    /**
     * UNKNOWN has no GenderType counterpart, so it maps to null. The when has no else branch, so
     * adding a UserGender value breaks compilation here until that value is handled.
     */
    private fun toGenderType(userGender: UserGender): GenderType? {
        return when (userGender) {
            UserGender.MALE -> GenderType.MALE
            UserGender.FEMALE -> GenderType.FEMALE
            UserGender.UNKNOWN -> null
        }
    }

    /**
     * Arguments are positional. If neighbouring parameters share a type, reordering either
     * constructor would swap their values without a compile error.
     */
    fun convert(source: UserRegistrationData): UserRegistrData {
        return UserRegistrData(
            source.surname,
            source.name,
            source.patronymic,
            source.login,
            source.password,
            source.isRegister,
            source.noLoginNeeded,
            source.mobile,
            source.isMobileConfirmed,
            source.pictureLink,
            source.birthday,
            source.isPublicBirthday,
            toGenderType(source.gender),
            source.email
        )
    }

    /**
     * The reduced form drops patronymic, login, password, noLoginNeeded, mobile and the mobile
     * confirmation flag.
     */
    fun convertMin(source: UserRegistrationData): UserRegistrDataMin {
        return UserRegistrDataMin(
            source.surname,
            source.name,
            source.isRegister,
            source.pictureLink,
            source.birthday,
            source.isPublicBirthday,
            toGenderType(source.gender),
            source.email
        )
    }
}
