/*
 * Keeps the state of the feature check screen in observable fields for data binding. A click
 * checks the feature named in featureName for the stored user and client ids through
 * GetValueInteractor. On success it stores the returned value and the enabled state string id. On
 * failure it clears the value, sets the disabled id and pushes the error message to errors. The
 * nested Factory derives the ids and display names from the accounts.
 */
package ru.gardetra.sbis.manage_features.presentation

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.manage_features.R
import ru.gardetra.sbis.manage_features.data.GetValueInteractor
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * ViewModel для отображения и разрешений различных функциональных возможностей.
 */
class ManageFeaturesViewModel(
    private val userId: Int,
    private val clientId: Int,
    nameOfUser: String,
    nameOfClient: String,
    private val interactor: GetValueInteractor
) : ViewModel() {

    /**
     * Holds only the latest check: setting a new one disposes the previous request, so an older
     * result cannot overwrite a newer one.
     */
    private val disposable = SerialDisposable()
    /**
     * A PublishSubject reaches only current subscribers, so errors emitted while nobody listens
     * are lost.
     */
    private val errorsSubject = PublishSubject.create<String>()
    val errors: Observable<String> = errorsSubject

    val userName = ObservableField<String?>(nameOfUser)
    val clientName = ObservableField<String?>(nameOfClient)
    val featureName = ObservableField<String?>("test3xfeat")
    val value = ObservableField("")
    /**
     * Holds a string resource id and stays zero until the first check finishes.
     */
    val state = ObservableInt()

    private fun onCheckClick(@Suppress("UNUSED_PARAMETER") view: View) {
        checkValue()
    }

    private fun onValueLoaded(value: String) {
        state.set(R.string.manage_features_state_enabled)
        this.value.set(value)
    }

    private fun onValueError(throwable: Throwable) {
        value.set("")
        state.set(R.string.manage_features_state_disabled)
        // An error without a message is still reported, as an empty string.
        errorsSubject.onNext(throwable.localizedMessage ?: "")
    }

    val checkClickListener = View.OnClickListener(::onCheckClick)

    private fun checkValue() {
        // A null feature name is sent as an empty string.
        disposable.set(
            interactor.getValueWithCheck(featureName.get() ?: "", userId, clientId)
                .subscribe(
                    this::onValueLoaded,
                    this::onValueError
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    class Factory(
        private val userAccount: UserAccount?,
        private val currentPersonalAccount: PersonalAccount,
        private val interactor: GetValueInteractor
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ManageFeaturesViewModel(
                userId = userAccount?.userId ?: 0,
                clientId = userAccount?.clientId ?: 0,
                nameOfUser = userAccount?.let { "${it.userName} ${it.userSurname}" } ?: "",
                nameOfClient = currentPersonalAccount.company ?: "",
                interactor = interactor
            ) as T
        }
    }
}
