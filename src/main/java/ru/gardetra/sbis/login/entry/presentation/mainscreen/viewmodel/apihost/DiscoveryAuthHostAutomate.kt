/*
 * Decides which API hosts the login screen may select, using a small state machine whose current
 * state handles each host-change request. It starts in InitialState, whose initialize sends debug
 * builds straight to CustomHostState and release builds to DefaultState. In DefaultState, PROD is
 * the only standard host type it will apply, and it also listens for the click threshold. Either
 * that threshold or valid test credentials moves DefaultState to CustomHostState and shows the
 * debug views. Each host change goes through the interactor on the io scheduler and is observed on
 * the main thread, and the previous request is disposed before a new one starts.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor

import timber.log.Timber

class DiscoveryAuthHostAutomate(
    resourceProvider: ResourceProvider,
    credentialsValidator: TestCredentialsValidator,
    interactor: HostInteractor,
    thresholdManager: ClickThresholdManager
) : BaseAuthHostAutomate(
    resourceProvider,
    credentialsValidator,
    interactor,
    thresholdManager
) {

    /**
     * Each state's overrides move the machine on by assigning a new object here.
     */
    override var state: State = InitialState()

    /**
     * Устанавливает хост указанного типа.
     */
    private fun applyHostType(type: HostType) {
        // Disposing first keeps only the latest request alive, so a quick second selection cancels
        // the first.
        hostDisposable?.dispose()
        hostDisposable = interactor.setHost(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.d("TAG: host changing error: $it") })
    }

    /**
     * Устанавливает пользовательский хост.
     */
    private fun applyCustomHost(customHost: String) {
        // Same rule as applyHostType: a newer custom host cancels a pending one.
        hostDisposable?.dispose()
        hostDisposable = interactor.setCustomHost(customHost)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.d("TAG: custom host changing error: $it") })
    }

    /**
     * Начальное состояние: выбирает следующее состояние в зависимости от типа сборки.
     */
    inner class InitialState : State() {
        override fun initialize() {
            // Debug builds skip the restricted DefaultState and get the full host choice at once.
            if (AppConfig.isDebug()) {
                state = CustomHostState()
                viewDelegate?.startSearchingLocalHosts()
            } else {
                state = DefaultState()

                // Release builds hide the debug views until DefaultState unlocks them.
                viewDelegate?.updateDebugViews(false)
                viewDelegate?.startSearchingLocalHosts()
                // Each emission calls thresholdExceeded on whatever state is current at that
                // moment, not on a fixed DefaultState.
                clicksDisposable = thresholdManager.observable()
                    .subscribe(
                        { state.thresholdExceeded() }
                    ) { t -> t.printStackTrace() }
            }
        }
    }

    /**
     * Состояние с доступным выбором любого хоста.
     */
    inner class CustomHostState : State() {

        override fun changeCustomHost(customHost: String) {
            applyCustomHost(customHost)
            viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
        }

        override fun changeHostType(type: HostType, customHost: String?) {
            // Any host type is applied here, and null unchecks every local host item, since a
            // standard host is now in use.
            applyHostType(type)
            viewDelegate?.uncheckAllHostsExceptCurrent(null)
            viewDelegate?.updateDebugViews(true, type)
        }
    }

    /**
     * Состояние по умолчанию: из стандартных хостов доступен только боевой.
     */
    inner class DefaultState : State() {

        override fun changeCustomHost(customHost: String) {
            applyCustomHost(customHost)
        }

        override fun changeHostType(type: HostType, customHost: String?) {
            // Other types are ignored silently, with no view update.
            if (type == HostType.PROD) {
                applyHostType(type)
                viewDelegate?.uncheckAllHostsExceptCurrent(null)
            }
        }

        override fun thresholdExceeded() {
            state = CustomHostState()

            // Once unlocked, later clicks stop reaching the threshold handler.
            clicksDisposable?.dispose()
            viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
            viewDelegate?.showMessage(resourceProvider.getString(R.string.auth_common_host_spinner_enter_message))
        }

        override fun credentialsHasChanged(
            email: String?,
            password: String?
        ) {
            // Valid test credentials unlock the same full host choice as the click threshold.
            if (credentialsValidator.validate(email, password)) {
                state = CustomHostState()

                viewDelegate?.updateDebugViews(true, HostType.CUSTOM)
                viewDelegate?.showMessage(resourceProvider.getString(R.string.auth_common_host_spinner_enter_message))
            }
        }

        override fun onClicked() {
            // Each click is counted by the threshold manager, and the subscription made in
            // InitialState reports when the limit is reached.
            thresholdManager.click()
        }
    }
}
