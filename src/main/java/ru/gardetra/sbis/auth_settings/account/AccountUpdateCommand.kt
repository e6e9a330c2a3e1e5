package ru.gardetra.sbis.auth_settings.account

import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Класс для загрузки данных об текущем аккаунте. Обновляет полученный [AccountSettingsItemVM]
 * пришедшими из [loginInterface] данными.
 */
internal class AccountUpdateCommand(
    private val loginInterface: LoginInterface
) : LifecycleObserver {

    /**
     * Holds the last applied account so that equal accounts do not trigger another update.
     */
    private var currentAccount: PersonalAccount? = null
    private val updateLogic = UpdateVmLogic()
    private val disposable = SerialDisposable()

    fun clean() {
        disposable.dispose()
    }

    /**
     * Обновить [AccountSettingsItemVM] данными из аккаунта [account].
     */
    fun applyAccount(account: PersonalAccount, vm: AccountSettingsItemVM) {
        if (currentAccount == account) return
        currentAccount = account
        vm.show()
        updateLogic.run(vm, account)
    }

    /**
     * Запустить загрузку данных об аккаунте. Заполненные данные будут помещены в [vm].
     */
    fun run(vm: AccountSettingsItemVM) {
        // The cached account is shown at once, and the loaded account replaces it if it differs.
        applyAccount(loginInterface.currentPersonalAccount, vm)
        // A repeated run disposes the previous load; after clean(), any new subscription is
        // disposed immediately. Load errors are ignored, and the cached data stays.
        disposable.set(
            loginInterface.loadCurrentPersonalAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { account -> applyAccount(account, vm) },
                    { }
                )
        )
    }
}
