/*
 * Translates the settings screen's login type into the notification setting of the user service,
 * one value for one value.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.user_service.generated.LoginNotification

/**
 * Способ входа экрана настроек в способ подтверждения сервиса пользователей.
 */
class LoginTypeMapper @Inject constructor() {

    /**
     * The when has no else, so a new LoginType constant stops compilation until it gets a branch
     * here; for example, FORCED_SMS_AUTH maps to CLIENT_SMS_AUTH, not to SMS_AUTH.
     */
    fun map(type: LoginType): LoginNotification = when (type) {
        LoginType.SMS_AUTH -> LoginNotification.SMS_AUTH
        LoginType.FORCED_SMS_AUTH -> LoginNotification.CLIENT_SMS_AUTH
        LoginType.NONE -> LoginNotification.NONE
    }
}
