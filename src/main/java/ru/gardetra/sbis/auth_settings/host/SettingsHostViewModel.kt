/*
 * Starts the auth-type prefetch from the login settings repository as soon as the ViewModel is
 * created, running it on the IO scheduler and receiving the result on the main thread. A success
 * is ignored and an error is only logged.
 */
package ru.gardetra.sbis.auth_settings.host

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import timber.log.Timber

/**
 * Вью-модель хоста настроек
 */
class SettingsHostViewModel(
    loginSettingsRepository: LoginSettingsRepository,
) : ViewModel() {

    private val prefetchSubscription: Disposable = loginSettingsRepository.prefetchAuthType()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { onPrefetchSuccess() },
            { onPrefetchError(it) }
        )

    private fun onPrefetchSuccess() = Unit

    private fun onPrefetchError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * Disposing keeps a pending prefetch from calling back after the ViewModel is cleared.
     */
    override fun onCleared() {
        prefetchSubscription.dispose()
        super.onCleared()
    }
}
