package ru.gardetra.sbis.auth_settings.switch_account.item.update

import android.content.res.Resources

import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реактинвое обновление ViewModel переключателя аккаунтов.
 *
 * @property dependency зависимость для работы с авторизацией.
 * @param resources ресурсы для формирования подзаголовка аккаунта.
 * @param switchEnabled разрешено ли показывать стрелку переключения аккаунтов.
 * @property switchArrowVisibilityLogic логика показа свойства показа стрелки переключения аккаунтов для ViewModel.
 * @param subtitleType тип подзаголовка аккаунта.
 * @param nameFormattingType тип форматирования имени аккаунта.
 * @property updateVmLogic логика назначения ViewModel свойств личных данных аккаунта.
 * @property serialDisposable отслеживание операции обновления и отвязывания от ViewModel.
 */
class AccountUpdateCommand(
        private val dependency: LoginInterface,
        resources: Resources,
        switchEnabled: Boolean = true,
        private val switchArrowVisibilityLogic: SwitchArrowVisibilityLogic =
                SwitchArrowVisibilityLogic(switchEnabled, dependency),
        subtitleType: SubtitleType = SubtitleType.DEFAULT,
        nameFormattingType: NameFormattingType = NameFormattingType.SURNAME_NAME,
        private val updateVmLogic: UpdateVmLogic = UpdateVmLogic(
                resources,
                dependency.currentAccount,
                nameFormattingType,
                subtitleType = subtitleType
        ),
        private val serialDisposable: SerialDisposable = SerialDisposable()
) : LifecycleObserver {

    /**
     * Отменяет любые действия по обновлению ViewModel.
     */
    fun clean() {
        // Once disposed, a SerialDisposable disposes any later set() at once, so run() after
        // clean() never updates the view model.
        serialDisposable.dispose()
    }

    /**
     * Загрузить текущий аккаунт и наложить его данные, преобразованные к представлению, на ViewModel.
     */
    fun run(vm: AccountSettingsItemVM) {
        // set() disposes the previous subscription, so a repeated run() cancels the earlier load
        // and only the latest result reaches a view model. Loading runs on the io scheduler, and
        // the result is applied on the main thread because it changes the view model.
        serialDisposable.set(dependency.loadCurrentPersonalAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { account -> applyAccount(account, vm) },
                        { onError() }
                )
        )
    }

    /**
     * Called only on a successful load, on the main thread. The item is shown before the arrow and
     * personal data are assigned.
     */
    private fun applyAccount(account: PersonalAccount, vm: AccountSettingsItemVM) {
        vm.show()
        switchArrowVisibilityLogic.run(vm)
        updateVmLogic.run(vm, account)
    }

    /**
     * Having an error consumer keeps a failed load away from the global RxJava error handler. On
     * failure the view model is left untouched and show() is not called.
     */
    private fun onError() {
        //ignore
    }
}
