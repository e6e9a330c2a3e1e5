package ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType

/**
 * Данные для отображения на экране смены логина текущего пользователя.
 *
 * @property contacts данные по номерам телефона / адресам электронной почты пользователя.
 * @property type текущий тип смены логина.
 * @property currentContact активный контакт.
 */
data class LoginSettingsInfo(
    var contacts: List<LoginSettingsContact>,
    var type: LoginType,
    var currentContact: String?
)
