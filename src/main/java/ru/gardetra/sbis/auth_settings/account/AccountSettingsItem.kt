/*
 * Shows the current account as a settings item and keeps it up to date. initialize runs
 * AccountUpdateCommand on the view model once, then again each time the network comes back. It
 * also routes clicks through a throttled subject, so the click action runs at most once per
 * three-second window. getView only inflates the layout and wires the avatar to onClick. onCleared
 * needs initialize to have run first, because it disposes the lateinit clickDisposable.
 */
package ru.gardetra.sbis.auth_settings.account

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsUserAccountBinding
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * @exclude
 * Класс пункта настроек для отображения аккаунта.
 *
 * @param networkUtils реализация утилиты для проверки наличия интернета.
 * @param loginInterface реализация сервиса авторизации.
 * @param clickAction действие при нажатии на пункт настроек.
 */
class AccountSettingsItem internal constructor(
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    private val clickAction: (delegate: Delegate) -> Unit
) : Item {

    override val viewModel = AccountSettingsItemVM()
    private val accountUpdateCommand = AccountUpdateCommand(loginInterface)

    private val networkStateDisposable = SerialDisposable()
    private val clickSubject = PublishSubject.create<Delegate>()
    private lateinit var clickDisposable: Disposable

    /**
     * A null isClickable value counts as not clickable.
     */
    override fun clickable(): Boolean = viewModel.isClickable().value == true

    // Обновляет аккаунт при каждом восстановлении сети
    private fun subscribeNetworkState() {
        // set disposes any earlier subscription, so repeated calls keep one. With states true,
        // false, true, skip drops the first true and filter drops false, so only the last true
        // triggers an update.
        networkStateDisposable.set(networkUtils.networkStateObservable()
                .skip(1)
                .filter { it }
                .subscribe { accountUpdateCommand.run(viewModel) }
        )
    }

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        AuthSettingsUserAccountBinding
            .inflate(inflater)
            .apply {
                // Only the avatar receives a click listener, and it feeds the throttled subject.
                authSettingsUserAccountAvatar.setOnClickListener { onClick(resources, delegate) }
            }.root

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        accountUpdateCommand.run(viewModel)
        subscribeNetworkState()
        // throttleFirst passes a click at 0s, drops one at 2s and passes one at 3.5s.
        clickDisposable = clickSubject.throttleFirst(JOB_DEBOUNCE, TimeUnit.SECONDS).subscribe { clickAction(it) }
    }

    override fun onForceUpdate(resources: Resources) {
        accountUpdateCommand.run(viewModel)
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // Before initialize subscribes, the subject has no observers and the click is lost.
        clickSubject.onNext(delegate)
    }

    override fun onCleared() {
        accountUpdateCommand.clean()
        // Setting null disposes the current network subscription.
        networkStateDisposable.set(null)
        clickDisposable.dispose()
    }

    companion object {
        /**
         * Throttle window length, read as seconds by throttleFirst.
         */
        private const val JOB_DEBOUNCE = 3L
    }
}
