/*
 * Base for the host-selection automate on the entry screen: the public methods forward each view
 * event to the current state, whose handlers do nothing unless a subclass overrides them.
 * Subclasses choose the starting state and switch states by assigning state. Because State is an
 * inner class, states reach the outer viewDelegate, interactor, validator, threshold manager and
 * disposables directly. initialize comes first so the view is attached, and release detaches it.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel

/**
 * Автомат выбора хоста на экране входа: действия вида передаются текущему состоянию [state].
 */
abstract class BaseAuthHostAutomate(
    protected val resourceProvider: ResourceProvider,
    protected val credentialsValidator: TestCredentialsValidator,
    protected val interactor: HostInteractor,
    protected val thresholdManager: ClickThresholdManager
) {

    /** Вид выбора хоста. */
    interface ViewDelegate {
        fun hideDiscoveryButton()
        fun showMessage(message: String)
        fun startSearchingLocalHosts()
        fun uncheckAllHostsExceptCurrent(checkedHost: LocalHostItemViewModel?)
        fun updateDebugViews(isDebugEnabled: Boolean, type: HostType? = null)
    }

    /** Состояние автомата; по умолчанию действие ничего не делает. */
    abstract inner class State {
        open fun initialize() = Unit
        open fun changeCustomHost(customHost: String) = Unit
        open fun changeHostType(type: HostType, customHost: String?) = Unit
        open fun thresholdExceeded() = Unit
        open fun credentialsHasChanged(email: String?, password: String?) = Unit
        open fun onClicked() = Unit
    }

    /**
     * Every forwarded event reads this at call time, so reassigning it inside a handler affects
     * the next event, not the current one.
     */
    abstract var state: State

    /**
     * Null before initialize and after release; the nullable type makes state code check it before
     * use.
     */
    protected var viewDelegate: ViewDelegate? = null
    /**
     * Held here so that release can dispose the click and host subscriptions that states start.
     */
    protected var clicksDisposable: Disposable? = null
    protected var hostDisposable: Disposable? = null

    fun initialize(viewDelegate: ViewDelegate) {
        this.viewDelegate = viewDelegate
        // The view is set first so that the state's initialize can already reach it.
        state.initialize()
    }

    fun changeHostType(type: HostType, customHost: String? = null) = state.changeHostType(type, customHost)

    fun changeCustomHost(customHost: String) = state.changeCustomHost(customHost)

    fun credentialsHasChanged(email: String?, password: String?) = state.credentialsHasChanged(email, password)

    fun onClicked() = state.onClicked()

    /** Установить хост [type] сразу, в вызывающем потоке (вход с параметрами запуска). */
    fun setHostBlocking(type: HostType) {
        // blockingGet holds the calling thread until the interactor has set the host, so the host
        // is in place when this returns.
        interactor.setHost(type).blockingGet()
    }

    fun release() {
        clicksDisposable?.dispose()
        hostDisposable?.dispose()
        viewDelegate = null
    }
}
