/*
 * Loads the contacts of the current profile for the verification screens. The profile is resolved
 * in a chain: AuthService gives the last authenticated user id, IUserService reads that user, and
 * its personId is parsed as a UUID. The controller then syncs that profile, and its cached
 * contacts are mapped to LoginSettingsContact.
 */
package ru.gardetra.sbis.login.verification.host.data

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Репозиторий для работы с подтверждением контактов входа
 */
@HostScope
class VerificationRepository @Inject constructor(
    private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,

    private val userService: DependencyProvider<IUserService>,

    private val authService: DependencyProvider<AuthService>,

    private val contactMapper: LoginSettingsContactMapper
) {

    /**
     * These getters call their providers and services again on every access, so getContacts
     * resolves the profile id twice, once for the sync and once for the cache read.
     */
    private val personDetailedController: PersonDetailedController
        get() = personDetailedControllerProvider.get()

    /**
     * UUID.fromString throws IllegalArgumentException for a malformed personId, and executeAction
     * rethrows it unchanged.
     */
    private val currentProfileId: UUID
        get() = UUID.fromString(userService.get().readOrThrow(lastAuthUserId).personId)

    private val currentProfileContacts: ArrayList<PersonContactModel>
        get() = personDetailedController.getPersonContactsFromCache(currentProfileId)

    private val lastAuthUserId: UUID
        get() = authService.get().lastAuthUserOrThrow

    fun getContacts(): List<LoginSettingsContact> {
        return executeAction {
            // The sync runs before the cache read so that the mapped list reflects the synced
            // contacts.
            personDetailedController.sync(currentProfileId)
            DelegateListMapper(contactMapper).apply(currentProfileContacts)
        }
    }
}
