/*
 * Gives the contact confirmation screen one RequestDelegate per fragment, as an anonymous object
 * holding the fragment, the repository and the host fragment. Requesting a code first works out
 * which profile contact id to use, then asks for a phone or email code and keeps the returned
 * request id. sendCode depends on that stored id, so it only makes sense after a successful
 * request. The delegate also remembers a contact it added itself, so repeating a request for the
 * same new address does not add the contact twice.
 */
package ru.gardetra.sbis.login.verification.contact.di

import dagger.Module
import dagger.Provides
import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationRepository
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Зависимости экрана подтверждения контакта: код запрашивается на контакт профиля (новый контакт
 * добавляется, изменённый - правится), введённый код подтверждает его, хост сообщает о подтверждённом контакте.
 */
@Module
class ContactConfirmationModule {

    /**
     * FragmentScope gives one delegate per fragment subcomponent, so requestCodeId and the
     * added-contact fields last across repeat requests and the confirm step.
     */
    @Provides
    @FragmentScope
    fun delegate(
        fragment: ContactConfirmationFragment,
        repository: ContactConfirmationRepository,
        hostFragment: VerificationHostFragment
    ): RequestDelegate = object : RequestDelegate {

        // Read again on every use from the fragment's arguments. MOBILE_PHONE selects the phone
        // request and confirm calls; any other type selects the email ones.
        private val isPhone get() = fragment.loginContactType == LoginContactType.MOBILE_PHONE

        /** Номер запроса подтверждения, который вернул сервис. */
        private var requestCodeId = ""

        /** Контакт, добавленный при первом запросе кода, и его адрес. */
        private var addedContactId: UUID? = null
        // Compared with the next recipient, so the added contact is reused only when the address
        // is exactly the same string.
        private var addedContact = ""

        // This screen has no agreement step, so the Completable finishes at once.
        override fun userAgreement(): Completable = Completable.complete()

        // All repository work runs when the Completable is subscribed. An exception from add,
        // edit, UUID parsing or the code request fails it and leaves requestCodeId as it was.
        override fun requestCodeFirst(recipient: String): Completable = Completable.fromAction {
            val type = if (isPhone) PersonContactType.MOBILE_PHONE else PersonContactType.EMAIL
            val contactId = when {
                // No profile id means a new contact. Example: a first request for address A adds a
                // contact and remembers its id; a repeat for A reuses that id; a later request for
                // address B adds another contact and replaces the remembered one.
                fragment.contactUuid.isEmpty() ->
                    addedContactId?.takeIf { recipient == addedContact }
                        ?: repository.addContact(type, recipient).also { addedContactId = it; addedContact = recipient }
                // An existing contact whose typed address differs from the original is edited. The
                // string returned must parse as a UUID, otherwise fromString throws and the
                // request fails.
                recipient != fragment.contact ->
                    UUID.fromString(repository.editContact(UUID.fromString(fragment.contactUuid), type, recipient))
                else -> UUID.fromString(fragment.contactUuid)
            }
            // Kept for sendCode; each new request overwrites it, so confirmation always uses the
            // latest request id.
            requestCodeId = if (isPhone) repository.requestCodeForPhone(contactId) else repository.requestCodeForEmail(contactId)
        }

        // A repeat runs the whole resolution again, so a recipient changed between requests leads
        // to another add or edit.
        override fun repeatRequestCode(recipient: String): Completable = requestCodeFirst(recipient)

        // Sends the entered code with the id from the last successful request; before any request,
        // requestCodeId still holds its initial value.
        override fun sendCode(code: String): Completable = Completable.fromAction {
            if (isPhone) repository.confirmCodeForPhone(requestCodeId, code) else repository.confirmCodeForEmail(requestCodeId, code)
        }

        override fun sendSocialData(socialAuthData: SocialAuthData): Completable = Completable.complete()

        // Runs after the code is accepted. It reports the verified contact through the host's view
        // model, then closes the whole host through its router.
        override fun onCodeConfirmed() {
            hostFragment.viewModel.sendContactVerifiedEvent()
            hostFragment.hostRouter.close()
        }
    }
}
