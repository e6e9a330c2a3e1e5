/*
 * Decides which first screen the verification host shows, and forwards alerts and the
 * contact-verified event. navigate shows an alert, opens a given contact, or loads contacts from
 * the repository. The load runs on an IO thread, keeps only mobile phones, and picks a screen on
 * the main thread by how many remain. The subscription lives in a SerialDisposable, so a new load
 * disposes the previous one, and onCleared disposes the last.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

class VerificationHostViewModel(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    private val newContactEvent: Subject<ContactVerifiedEvent>
) : ViewModel() {

    private val navigationDisposable = SerialDisposable()

    /**
     * No phones opens an empty CALL confirmation, one phone opens a confirmation prefilled with
     * its uuid and data, and two or more open the list; none of these is added to the back stack.
     */
    private fun handleContacts(list: List<LoginSettingsContact>) {
        when (list.size) {
            0 -> hostRouter.showContactConfirmationFragment(addToBackStack = false)
            1 -> with(list.first()) {
                hostRouter.showContactConfirmationFragment(
                    ConfirmationType.CALL,
                    uuid.toString(),
                    data,
                    false
                )
            }
            else -> hostRouter.showVerificationListFragment()
        }
    }

    fun showAlert(@StringRes alertDialogMsg: Int) = hostRouter.showAlertDialog(alertDialogMsg)

    fun navigateToContact(contact: VerificationContact) {
        with(contact) {
            // Missing id or contact text becomes an empty string, and the type is passed as is, so
            // a non-CALL type opens the email variant.
            hostRouter.showContactConfirmationFragment(type, contactId ?: "", this.contact ?: "", false)
        }
    }

    fun navigate(contact: VerificationContact?, @StringRes alertDialogMsg: Int = 0) {
        // Order matters: a non-zero message wins even when a contact is given, and 0 means no
        // message.
        when {
            alertDialogMsg != 0 -> showAlert(alertDialogMsg)
            contact != null -> navigateToContact(contact)
            else -> Single.fromCallable { repository.getContacts() }
                .map { list ->
                    list.filter {
                        // Only mobile phones count, so a user with one email and no phones gets
                        // the empty confirmation.
                        it.type == LoginContactType.MOBILE_PHONE
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleContacts(it) }
                .storeIn(navigationDisposable)
        }
    }

    override fun onCleared() {
        navigationDisposable.dispose()
    }

    /**
     * Pushes the event to the shared subject, reaching whatever subscribes to it outside this view
     * model.
     */
    fun sendContactVerifiedEvent() = newContactEvent.onNext(ContactVerifiedEvent)
}
