/*
 * Builds the generated OAuth registration request types from domain OAuth registration data, in a
 * full and a reduced form. Both methods hand the nested user data to the injected
 * UserRegistrDataMapper, so its gender rule applies here as well.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauth
import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauthMin
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth

class RegistrDataByOauthMapper @Inject constructor(
    private val userRegistrDataMapper: UserRegistrDataMapper
) {

    /**
     * The resource id comes from the caller, not from the source, and is passed first. Code and
     * regType follow it; the reduced form drops all three.
     */
    fun convert(source: RegistrationDataByOauth, resourceId: String): RegistrDataByOauth {
        return RegistrDataByOauth(
            resourceId,
            source.code,
            source.regType,
            userRegistrDataMapper.convert(source.userData),
            source.uids,
            source.redirectUri,
            source.accessToken,
            source.provider,
            source.url
        )
    }

    /**
     * Keeps only the reduced user data, uids, redirect URI, access token, provider and url.
     */
    fun convertMin(source: RegistrationDataByOauth): RegistrDataByOauthMin {
        return RegistrDataByOauthMin(
            userRegistrDataMapper.convertMin(source.userData),
            source.uids,
            source.redirectUri,
            source.accessToken,
            source.provider,
            source.url
        )
    }
}
