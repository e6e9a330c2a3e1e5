/*
 * Converts the generated UserRegistrData back into the domain UserRegistrationData, the reverse of
 * UserRegistrDataMapper. It maps gender so that no null gender reaches the domain object.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.GenderType
import ru.gardetra.sbis.auth_register.generated.UserRegistrData
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserGender
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData

class UserRegistrationDataMapper @Inject constructor() {
    
    /**
     * Anything other than MALE or FEMALE becomes UNKNOWN, including null. A null written by the
     * forward mapper therefore comes back as UNKNOWN.
     */
    private fun toUserGender(userGenderType: GenderType?): UserGender {
        return when(userGenderType) {
            GenderType.MALE -> UserGender.MALE
            GenderType.FEMALE -> UserGender.FEMALE
            else -> UserGender.UNKNOWN
        }
    }
    
    /**
     * Birthday, its visibility flag and email are not carried over. The generated type's isNew is
     * passed by position into the domain object.
     */
    fun convert(source: UserRegistrData): UserRegistrationData {
        return UserRegistrationData(
            source.surname,
            source.name,
            source.patronymic,
            source.login,
            source.password,
            source.isRegister,
            source.isNew,
            source.mobile,
            source.isMobileConfirmed,
            source.pictureLink,
            toUserGender(source.gender)
        )
    }
}
