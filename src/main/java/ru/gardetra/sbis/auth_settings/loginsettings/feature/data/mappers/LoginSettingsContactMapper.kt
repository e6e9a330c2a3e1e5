/*
 * Converts a profile contact from the profiles service into the contact used by the login settings
 * screen, copying its identifier, text and verification flag. It implements the RxJava Function
 * interface, so it can be passed straight to a map operator or called directly through apply.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers

import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType

/**
 * Контакт профиля в контакт для входа: почта остаётся почтой, любой телефон - мобильным.
 */
class LoginSettingsContactMapper @Inject constructor() : Function<PersonContactModel, LoginSettingsContact> {

    /**
     * Contacts are never dropped or merged: each input yields exactly one output, whatever its
     * type.
     */
    override fun apply(contact: PersonContactModel): LoginSettingsContact = LoginSettingsContact(
        uuid = contact.uuid,
        data = contact.info,
        type = if (contact.type == PersonContactType.EMAIL) LoginContactType.EMAIL else LoginContactType.MOBILE_PHONE,
        isVerified = contact.verified
    )
}
