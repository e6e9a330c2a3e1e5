/*
 * Loads the account's contacts once, as soon as the view model is created, keeps only mobile
 * phones and publishes them as list items through LiveData, with a progress flag shown during
 * loading. The load and mapping run on the io scheduler, and results reach the main thread. The
 * host router backs the back action, the fab and each item's confirm action. The one subscription
 * is kept in a SerialDisposable and disposed in onCleared.
 */
package ru.gardetra.sbis.login.verification.list.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/** ViewModel для отображения списка привязанных к аккаунту контактов, используемых для подтверждения входа. */
internal class VerificationListViewModel(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter
) : ViewModel() {

    /**
     * Holds the load subscription so that onCleared can cancel it.
     */
    private val contactsDisposable = SerialDisposable()

    val navigateBackAction = { hostRouter.navigateBack() }

    /**
     * Opens the confirmation screen with no arguments, unlike the per-item confirm action.
     */
    val fabAction = { hostRouter.showContactConfirmationFragment() }

    /**
     * Stays unset until the load succeeds, and gets an empty list if there are no mobile phones.
     */
    val visibleContactItems = MutableLiveData<List<LoginSettingsContactItem>>()

    val progressVisible = MutableLiveData(false)

    init {
        // subscribeOn puts the repository call and the mapping on io. observeOn moves doFinally
        // and the subscriber to the main thread, where LiveData values must be set.
        Single
            .fromCallable {
                loadContacts()
            }
            .map {
                toContactItems(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows progress as the subscription starts, before any loading.
                showProgress()
            }
            .doFinally {
                // Clears progress after success or error, and also on disposal.
                hideProgress()
            }
            .subscribe { list ->
                publishContactItems(list)
            }.storeIn(contactsDisposable)
    }

    private fun loadContacts(): List<LoginSettingsContact> {
        return repository.getContacts()
    }

    /**
     * For example, three contacts of which one is MOBILE_PHONE give one item carrying that
     * contact's isVerified, uuid, type and data.
     */
    private fun toContactItems(contacts: List<LoginSettingsContact>): List<LoginSettingsContactItem> {
        return contacts
            .filter { contact ->
                contact.type == LoginContactType.MOBILE_PHONE
            }
            .map { contact ->
                LoginSettingsContactItem(
                    isConfirmed = contact.isVerified,
                    uuid = contact.uuid,
                    type = contact.type,
                    contact = contact.data
                )
            }.onEach { contactItem ->
                contactItem.confirmAction = {
                    hostRouter.showContactConfirmationFragment(
                        ConfirmationType.CALL,
                        contactItem.uuid.toString(),
                        contactItem.contact
                    )
                }
            }
    }

    private fun showProgress() {
        progressVisible.value = true
    }

    private fun hideProgress() {
        progressVisible.value = false
    }

    private fun publishContactItems(items: List<LoginSettingsContactItem>) {
        visibleContactItems.value = items
    }

    override fun onCleared() {
        // Cancels a load still in flight, so no results are published after the view model is
        // cleared.
        contactsDisposable.dispose()
    }
}
