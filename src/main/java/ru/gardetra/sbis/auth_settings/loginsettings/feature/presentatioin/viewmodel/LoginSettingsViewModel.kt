/*
 * Loads the login settings once from the cloud and then follows pushed updates. Each result is
 * turned into observable fields that the bound layout reads: contact rows, the login type label
 * and a loading flag. Streams and login type changes run on the io scheduler and deliver on the
 * main thread; all subscriptions share one CompositeDisposable. A type change goes from the
 * router's picker to the repository, and onError turns failures into dialogs or toasts. A
 * confirmed dialog comes back through onRequiredDialogConfirmed to open contact confirmation.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedEmailException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedPhoneException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.ObservableString
import timber.log.Timber

/**
 * Вью-модель экрана настроек входа: контакты пользователя и способ подтверждения входа.
 */
class LoginSettingsViewModel internal constructor(
    private val repository: LoginSettingsRepository,
    private val router: LoginSettingsRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    @Suppress("unused") private val dependency: AuthCommonDependency,
    @Suppress("unused") private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** Контакты пользователя. */
    val contacts = ObservableField<List<LoginSettingsContactItem>>(emptyList())

    /** Название текущего способа входа. */
    val loginTypeText = ObservableString()

    /** Идёт загрузка настроек. */
    val isLoading = ObservableBoolean(true)

    /**
     * Holds the type last shown or last saved. It is NONE until the first show, so a picker opened
     * before loading finishes marks NONE as current; pushed updates also overwrite it.
     */
    private var currentType = LoginType.NONE

    private val disposables = CompositeDisposable()

    init {
        // One-time load. doFinally clears isLoading whether the load succeeds, fails or is
        // disposed, and failures go through onError just as type changes do.
        disposables.add(
            repository.getSettingsFromCloud()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.set(false) }
                .subscribe(::show, ::onError)
        )
        // Pushed updates keep refreshing the screen. Their errors are only logged, and an error
        // ends this stream.
        disposables.add(
            repository.observeSettingUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show, Timber::e)
        )
    }

    /** Нажат способ входа: выбор из доступных. */
    fun onLoginTypeClick() {
        router.showChangeType(repository.getAvailableLoginTypes(), currentType, ::changeLoginType)
    }

    /** Подтверждён диалог «нужен телефон / почта»: переход к подтверждению контакта. */
    fun onRequiredDialogConfirmed(requestCode: Int) {
        // Codes other than the two dialog codes do nothing. PHONE_REQUIRED_DIALOG_CODE opens
        // contact confirmation for SMS_AUTH, and EMAIL_REQUIRED_DIALOG_CODE opens it for NONE.
        when (requestCode) {
            LoginSettingsRouter.PHONE_REQUIRED_DIALOG_CODE -> router.showContactConfirmation(LoginType.SMS_AUTH)
            LoginSettingsRouter.EMAIL_REQUIRED_DIALOG_CODE -> router.showContactConfirmation(LoginType.NONE)
        }
    }

    private fun changeLoginType(type: LoginType) {
        if (type == currentType) return
        // This check comes before the progress dialog, so an offline tap only shows a toast and
        // never leaves a dialog open.
        if (!networkUtils.isConnected) {
            router.showToast(resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
            return
        }
        router.showProgressDialog(resourceProvider.getString(R.string.auth_settings_settings_update))
        // currentType changes only after setLoginSettingsType completes. Example: with NONE
        // current, the user picks SMS_AUTH and the repository fails with NoVerifiedPhoneException;
        // currentType stays NONE, the label is untouched and onError shows the phone dialog.
        // doFinally hides the progress dialog on success, error or disposal.
        disposables.add(
            repository.setLoginSettingsType(type)
                .andThen(Completable.fromAction { currentType = type })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { router.hideProgressDialog() }
                .subscribe({ loginTypeText.set(resourceProvider.getString(type.typeRes)) }, ::onError)
        )
    }

    private fun show(info: LoginSettingsInfo) {
        currentType = info.type
        loginTypeText.set(resourceProvider.getString(info.type.typeRes))
        contacts.set(info.contacts.map { contact ->
            LoginSettingsContactItem(contact.isVerified, contact.uuid, contact.type, contact.data).apply {
                // The lambda captures this contact, so each row's confirm action opens
                // confirmation for its own uuid, text and type.
                confirmAction = { router.showContactConfirmation(contact.uuid.toString(), contact.data, contact.type) }
            }
        })
    }

    private fun onError(error: Throwable) {
        val cancel = resourceProvider.getString(R.string.auth_settings_cancel_button)
        val ok = resourceProvider.getString(R.string.auth_settings_confirm_button)
        // InternetConnectionError gets the same toast as the offline check in changeLoginType. Any
        // other error shows its message, or an empty toast when the message is null.
        when (error) {
            is NoVerifiedPhoneException -> router.showPhoneRequiredDialog(
                resourceProvider.getString(R.string.auth_settings_phone_confirmation_required_title), cancel, ok
            )
            is NoVerifiedEmailException -> router.showEmailRequiredDialog(
                resourceProvider.getString(R.string.auth_settings_email_confirmation_required_title), cancel, ok
            )
            is InternetConnectionError ->
                router.showToast(resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
            else -> router.showToast(error.message.orEmpty())
        }
    }

    override fun onCleared() {
        // Cancels pending loads and type changes; their doFinally blocks still run on disposal.
        disposables.dispose()
        super.onCleared()
    }
}
