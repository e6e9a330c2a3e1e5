/*
 * Settings-screen item that shows the current account and, when the item is clickable, opens the
 * account-switching screen through the delegate. initialize registers the item as a lifecycle
 * observer, and the lifecycle then drives it: on resume the update command fills
 * AccountSettingsItemVM and a network subscription starts, on pause that subscription is dropped,
 * and on destroy the update command is cleaned. The view model's clickable flag is the single gate
 * for both onClick and clickable(). While resumed, the network subscription runs the same update
 * each time the network comes back.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import android.content.res.Resources
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchUserAccountBinding
import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountUpdateCommand
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Айтем переключения аккаунта.
 *
 * @param loginInterface интерфейс для взаимодействия с авторизационным пластом.
 * @param networkUtils утилита работы с сетью.
 * @param resources ресурсы приложения.
 * @param nameFormattingType определитель формата отображения имени. По-умолчанию - [NameFormattingType.SURNAME_NAME].
 *
 * @see [createAccountSettingsItem]
 */
@Deprecated("Итем устарел, используйте метод createAccountSettingsItem()")
class AccountItem(
    private val networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    resources: Resources,
    userLogin: Boolean = true,
    subtitleType: SubtitleType = SubtitleType.DEFAULT,
    nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME
) : Item, LifecycleObserver {

    /** Вью-модель итема. */
    private val settingsItemVM = AccountSettingsItemVM()

    /** Команда обновления данных итема. */
    private val updateCommand = AccountUpdateCommand(
        loginInterface,
        resources,
        userLogin,
        subtitleType = subtitleType,
        nameFormattingType = nameFormattingType
    )

    /** Команда выполнения клика. */
    private val clickCommand = AccountClickCommand()

    /** Сабскрипшен для отслеживания состояния сети. */
    private val networkSubscription = SerialDisposable()

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Without this registration the annotated onResume, onPause and onDestroy are never
        // called, so the item is never filled or refreshed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCleared() = super.onCleared()

    override fun onForceUpdate(resources: Resources) {
        // Same update path as onResume, for an explicit refresh requested by the screen.
        updateCommand.run(settingsItemVM)
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // A null LiveData value counts as not clickable, so clicks before the view model is set do
        // nothing.
        if (settingsItemVM.isClickable().value == true) {
            clickCommand.run(delegate)
        }
    }

    override val viewModel: ItemVM get() = settingsItemVM

    fun disable() = settingsItemVM.disable()

    fun enable() = settingsItemVM.enable()

    fun hide() = settingsItemVM.hide()

    fun show() = settingsItemVM.show()

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate) =
        AuthSettingsSwitchUserAccountBinding.inflate(inflater).root

    /**
     * Uses the same null-as-false rule as onClick, so the reported clickability matches what a
     * click actually does.
     */
    override fun clickable() = settingsItemVM.isClickable().value == true

    override fun highlightable() = super.highlightable()

    override val requestCodeWithAction get() = super.requestCodeWithAction

    override val requestCodeWithPermissionAction get() = super.requestCodeWithPermissionAction

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = updateCommand.clean()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        updateCommand.run(settingsItemVM)
        subscribeToNetworkState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Setting null disposes the current network subscription, so no updates run while paused;
        // onResume creates a new one.
        networkSubscription.set(null)
    }

    /** Подписаться на состояние сети. */
    fun subscribeToNetworkState() {
        // SerialDisposable.set disposes any previous subscription, so repeated resumes keep only
        // one active subscriber.
        networkSubscription.set(
            networkUtils
                .networkStateObservable()
                .skip(1)
                .filter { it }
                .subscribe {
                    // skip(1) drops the first emitted state, because onResume has just run the
                    // update; after that only true values trigger a refresh.
                    updateCommand.run(settingsItemVM)
                }
        )
    }
}
