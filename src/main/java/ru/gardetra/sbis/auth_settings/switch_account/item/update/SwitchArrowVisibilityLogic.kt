package ru.gardetra.sbis.auth_settings.switch_account.item.update

import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Логика показа свойства показа стрелки переключения аккаунтов для ViewModel.
 *
 * @property enabled разрешено ли показывать стрелку переключения.
 * @param dependency зависимость для работы с авторизацией.
 * @property hasAccountsToSwitchChecker объект для проверки аккаунтов, доступных для переключения.
 */
class SwitchArrowVisibilityLogic(
        private val enabled: Boolean,
        dependency: LoginInterface,
        private val hasAccountsToSwitchChecker: HasAccountsToSwitchChecker = HasAccountsToSwitchChecker(dependency)
) {

    /**
     * Определить необходимость отображения стрелки переключения аккаунта для ViewModel.
     *
     * @param vm ViewModel Item для переключения аккаунта или аккаунтов.
     */
    fun run(vm: AccountSettingsItemVM) {
        // The check runs on every call, even when enabled is false.
        val hasAccounts = hasAccountsToSwitchChecker.hasAccounts()
        // The value is always assigned, so an arrow shown earlier is hidden once switching is
        // disabled or no other account remains.
        vm.setSwitchArrowVisibility(enabled && hasAccounts)
    }
}
