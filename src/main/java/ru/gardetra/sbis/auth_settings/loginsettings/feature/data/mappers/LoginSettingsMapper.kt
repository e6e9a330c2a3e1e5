/*
 * Turns user-service notification settings and a detailed profile into LoginSettingsInfo. Contacts
 * come from the profile through a list mapper built on the contact mapper, the type comes from
 * settings.type, and the current contact comes from activeData.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.user_service.generated.LoginNotification
import ru.gardetra.sbis.user_service.generated.NotificationSettings

class LoginSettingsMapper @Inject constructor(private val contactMapper: LoginSettingsContactMapper) {

    fun map(settings: NotificationSettings, detailedProfileModel: DetailedProfileCombinedModel) = LoginSettingsInfo(
            contacts = DelegateListMapper(contactMapper).apply(detailedProfileModel.personContacts),
            type = when (settings.type) {
                LoginNotification.SMS_AUTH -> LoginType.SMS_AUTH
                // The client SMS variant becomes FORCED_SMS_AUTH, which getAvailableLoginTypes
                // never offers for selection.
                LoginNotification.CLIENT_SMS_AUTH -> LoginType.FORCED_SMS_AUTH
                // NONE and any value not listed both fall back to LoginType.NONE.
                LoginNotification.NONE -> LoginType.NONE
                else -> LoginType.NONE

            },
            currentContact = settings.activeData
    )
}
