/*
 * Converts a server OAuth registration answer into the domain type, handing nested user data to
 * UserRegistrationDataMapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauth
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth

/**
 * Ответ сервера на регистрацию через соцсеть -> данные регистрации через соцсеть.
 */
class UserRegistrationOauthDataMapper {

    /**
     * One mapper instance serves every map call.
     */
    private val userMapper = UserRegistrationDataMapper()

    /**
     * Arguments are positional; only userData is converted, the rest pass as they are.
     */
    fun map(source: RegistrDataByOauth): RegistrationDataByOauth = RegistrationDataByOauth(
        source.code, source.regType, userMapper.convert(source.userData), source.uids,
        source.redirectUri, source.accessToken, source.provider, source.url
    )
}
